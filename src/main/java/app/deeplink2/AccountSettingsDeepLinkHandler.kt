/*
 * Matches account deep links and opens AccountSettingsActivity for a signed-in user. getParser
 * supplies the pattern, isAuthRequired marks the link as needing sign-in, and handle checks
 * hasAccount again before starting the activity.
 */
package app.deeplink2

import account.AccountInfo
import account.UserAccountStore
import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.settings.account.views.AccountSettingsActivity
import deeplink.DeepLink
import deeplink.LinkHost
import deeplink.TokenDeepLink

/** `account` or `account/settings`: the signed-in user's account settings. */
internal class AccountSettingsDeepLinkHandler(
    private val authenticationManager: UserAccountStore,
    userStateProvider: AccountInfo
) : BaseDeepLinkHandler<TokenDeepLink>(authenticationManager, userStateProvider) {
    override val isAuthRequired: Boolean = true

    /**
     * Accepts account with an optional /settings, optional trailing slash and optional query,
     * anchored at the end. For example, account/settings?x=1 matches but account/settings/more
     * does not.
     */
    override fun getParser(): DeepLinkParser<TokenDeepLink> =
        RegexHandler(LinkHost.PREFIX + "/?account(/settings)?/?(\\?.*)?$")

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        if (!authenticationManager.hasAccount()) return false
        context.startActivity(Intent(context, AccountSettingsActivity::class.java))
        return true
    }
}
