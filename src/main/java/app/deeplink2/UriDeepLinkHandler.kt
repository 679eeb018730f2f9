/*
 * Handles links whose path contains "/v/". It turns the parsed token into a URI and passes it to
 * authentication, but only when an account already exists.
 */
package app.deeplink2

import account.AccountInfo
import account.AuthenticationIntent
import account.UserAccountStore
import android.content.Context
import app.deeplink3.RegexHandler
import app.ui.util.startActivityForResultCompat
import android.net.Uri
import deeplink.DeepLink
import deeplink.TokenDeepLink

internal class UriDeepLinkHandler(
    private val authenticationManager: UserAccountStore,
    private val userStateProvider: AccountInfo
) : BaseDeepLinkHandler<TokenDeepLink>(authenticationManager, userStateProvider) {

    override val isAuthRequired: Boolean
        get() = false

    override fun getParser(): app.deeplink3.DeepLinkParser<TokenDeepLink> {
        return RegexHandler(".*/v/.*")
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        // A null token gives a null URI, and the handler then returns false.
        val uri = parsed.token?.let(Uri::parse)
        if (uri != null && authenticationManager.hasAccount()) {
            // Unlike the deep-link initializer, this one uses the parsed token URI as data, not
            // the raw link text.
            val intent by AuthenticationIntent(context, intentExtensions = DeepLinkUriInitializer(uri, context))
            context.startActivityForResultCompat(
                intent,
                1234
            )
            return true
        }
        return false
    }
}
