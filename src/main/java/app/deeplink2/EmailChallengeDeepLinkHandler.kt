/*
 * Answers e-mail challenge links: the parser is a RegexHandler over LinkHost.PREFIX with an
 * optional account/ segment before email-challenge, and handle fires a GET at the link's own URL
 * through the injected OkHttp client, logging only the outcome.
 */
package app.deeplink2

import account.AccountInfo
import android.content.Context
import androidx.work.WorkManager
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.TokenDeepLink
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

/**
 * `email-challenge` links from the e-mail that confirms an address: the link itself is the answer
 * to the challenge, so it is called on the backend in the background.
 */
class EmailChallengeDeepLinkHandler(
    private val workManager: WorkManager,
    private val okHttpClient: OkHttpClient,
    private val userStateProvider: AccountInfo
) : DeepLinkHandler<TokenDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<TokenDeepLink> =
        RegexHandler(LinkHost.PREFIX + "/?(account/)?email-challenge.*")

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        val url = deepLink.link
        // Request.Builder.url rejects schemes other than http and https, so a link with any other
        // scheme is left unhandled instead of reaching it.
        if (!url.startsWith("https://") && !url.startsWith("http://")) return false
        // enqueue runs the call on OkHttp's own threads, so handle does not block its caller.
        okHttpClient.newCall(Request.Builder().url(url).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                Timber.e(e, "Email challenge failed")
            }

            override fun onResponse(call: Call, response: Response) {
                response.use { Timber.i("Email challenge answered: %d", it.code) }
            }
        })
        // True comes back before the request ends, whatever its outcome.
        return true
    }

    override fun reset() {}
}
