/*
 * Handles SoPost links. Unverified users go to authentication first; verified users open the
 * SoPost web view with the campaign details from the parsed link.
 */
package app.deeplink2

import account.AccountAuthManager
import account.AccountInfo
import account.AuthenticationIntent
import android.content.Context
import android.content.Intent
import app.ui.util.startActivityForResultCompat
import com.beldevel.account.models.UserState
import com.beldevel.sopost.SoPostWebViewActivity
import deeplink.DeepLink
import deeplink.SoPostDeepLink

internal class SoPostHandler(
    private val authenticationManager: AccountAuthManager,
    private val userStateProvider: AccountInfo
) : BaseDeepLinkHandler<SoPostDeepLink>(authenticationManager, userStateProvider) {

    /**
     * Overrides the base default, so this is the one handler in this group that requires auth.
     */
    override val isAuthRequired = true
    /**
     * Qualified with its package because the parser's simple name is the same as this class; it is
     * built once for each handler instance.
     */
    private val soPostParser = app.deeplink3.SoPostHandler()

    override fun getParser(): app.deeplink3.DeepLinkParser<SoPostDeepLink> {
        return soPostParser
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: SoPostDeepLink): Boolean {
        // Anything other than VERIFIED, including unknown states, sends the user to
        // authentication.
        if (authenticationManager.userState != UserState.VERIFIED) {
            val intent by AuthenticationIntent(context, intentExtensions = ShareIntentInitializer(deepLink))
            context.startActivityForResultCompat(
                intent,
                1234
            )
        } else {
            val intent = Intent(context, SoPostWebViewActivity::class.java)
            // The URL, campaign ID and partner ID extras are read by SoPostWebViewActivity under
            // these keys.
            intent.putExtra("URL_KEY", parsed.soPostUrl)
            intent.putExtra("SOPOST_CAMPAIGN_ID", parsed.soPostCampaignId)
            intent.putExtra("PARTNER_ID_KEY", parsed.partnerId)
            context.startActivity(intent)
        }
        // Both branches start an activity, so the link is always reported as handled.
        return true
    }
}
