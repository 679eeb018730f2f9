/*
 * Opens a partner page: the parser matches LinkHost.PREFIX plus PATTERN, and handle reruns PATTERN
 * on the sanitised link to take the partner id.
 */
package app.deeplink2

import android.content.Context
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.pages.PartnerPageActivity
import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.TokenDeepLink

/** `partner/{id}` or `partners/{id}` alone (with a further segment the perk handler takes it). */
internal class PartnerPageDeepLinkHandler : DeepLinkHandler<TokenDeepLink> {
    override val isAuthRequired: Boolean = false

    override fun getParser(): DeepLinkParser<TokenDeepLink> = RegexHandler(LinkHost.PREFIX + PATTERN)

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        val partnerId = Regex(PATTERN).find(deepLink.sanitisedLink)?.groupValues?.get(1) ?: return false
        PartnerPageActivity.start(context, partnerId)
        return true
    }

    override fun reset() {}

    private companion object {
        /**
         * Only a trailing slash or a query may follow the id: "partners/abc/?ref=x" gives "abc",
         * while "partners/abc/perk" does not match.
         */
        const val PATTERN = "/?partners?/([\\w-]+)/?(\\?.*)?$"
    }
}
