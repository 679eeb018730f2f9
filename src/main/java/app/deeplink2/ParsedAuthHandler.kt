/*
 * Sends account links to authentication when the user has no account or the location needs setup
 * or verification. Otherwise it declines the link.
 */
package app.deeplink2

import account.AccountAuthManager
import account.AccountInfo
import account.AuthenticationIntent
import android.content.Context
import app.ui.util.startActivityForResultCompat
import deeplink.AccountLocation
import deeplink.DeepLink

internal class ParsedAuthHandler(
    private val authenticationManager: AccountAuthManager,
    private val userStateProvider: AccountInfo,
    private val parser: app.deeplink3.DeepLinkParser<AccountLocation>
) : BaseDeepLinkHandler<AccountLocation>(authenticationManager, userStateProvider) {

    override fun getParser(): app.deeplink3.DeepLinkParser<AccountLocation> {
        return parser
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: AccountLocation): Boolean {
        // With an account, only the incomplete-account, verify and status-selection locations are
        // handled; every other location returns false.
        if (!authenticationManager.hasAccount() ||
            parsed == AccountLocation.SET_INCOMPLETE_ACCOUNT ||
            parsed == AccountLocation.VERIFY ||
            parsed == AccountLocation.STATUS_SELECTION
        ) {
            // The intent is obtained by property delegation from AuthenticationIntent. The
            // initializer puts the deep link in as data and may turn on reverification.
            val intent by AuthenticationIntent(context, intentExtensions = DeepLinkIntentInitializer(deepLink, context))
            context.startActivityForResultCompat(
                intent,
                1234
            )
            return true
        }
        return false
    }
}
