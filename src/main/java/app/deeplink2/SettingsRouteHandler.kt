/*
 * Sends settings links to the main screen with a location extra that names the settings section.
 * The parsed link data is not read.
 */
package app.deeplink2

import deeplink.LinkHost
import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.home.MainActivity
import deeplink.DeepLink
import deeplink.TokenDeepLink

class SettingsRouteHandler :  DeepLinkHandler<TokenDeepLink> {
    /**
     * The {0} quantifier makes the account group match zero times, so the pattern reads as the
     * scheme, "://" and "settings".
     */
    private val settingsPattern = RegexHandler("(${LinkHost.SCHEME}://)(account/){0}(settings)")

    override fun getParser(): DeepLinkParser<TokenDeepLink> =
        settingsPattern as DeepLinkParser<TokenDeepLink>

    override val isAuthRequired: Boolean = true

    override fun handle(context: Context, deepLink: DeepLink, parsedData: TokenDeepLink): Boolean {
        context.startActivity(
            Intent(context, MainActivity::class.java).apply {
                putExtra("MAIN_ACTIVITY_LOCATION_KEY", "MAIN_ACTIVITY_LOCATION_SETTINGS")
            }
        )

        return true
    }

    override fun reset() {
    }
}
