/*
 * Routes links whose path after the shared prefix has an optional slash and then "id" to the ID
 * badge screen. The launch is tagged as coming from a deep link.
 */
package app.deeplink2

import deeplink.LinkHost
import android.content.Context
import account.AccountAuthManager
import account.AccountInfo
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.id.IDBadgeActivity
import com.beldevel.id.models.IDAnalyticsReferrer
import deeplink.DeepLink
import deeplink.TokenDeepLink

class IdBadgeRouteHandler(
    private val authenticationManager: AccountAuthManager,
    userStateProvider: AccountInfo
) : BaseDeepLinkHandler<TokenDeepLink>(authenticationManager, userStateProvider) {
    private val idPattern = RegexHandler(LinkHost.PREFIX + "/?id.*")
    override fun getParser(): DeepLinkParser<TokenDeepLink> =
        idPattern as DeepLinkParser<TokenDeepLink>

    override val isAuthRequired: Boolean = true

    override fun handle(context: Context, deepLink: DeepLink, parsedData: TokenDeepLink): Boolean {
        // The result is whether an account exists. The badge screen is launched only in that case;
        // otherwise handle reports the link as unhandled.
        return authenticationManager.hasAccount().also {
            if (it) IDBadgeActivity.launch(context, IDAnalyticsReferrer.DeepLink)
        }
    }
}
