package app.deeplink2

import deeplink.LinkHost
import android.content.Context
import android.content.Intent
import app.deeplink3.DeepLinkParser
import app.deeplink3.RegexHandler
import com.beldevel.home.MainActivity
import deeplink.DeepLink
import deeplink.TokenDeepLink

class HomeRouteHandler :  DeepLinkHandler<TokenDeepLink> {
    /**
     * Every group is optional, so a bare scheme, a host, or a locale path such as "/en/gb" or
     * "/en/gb-ab" can all reach the home screen. The pattern is anchored at the end, so a link
     * with any further path is left to the handlers after this one.
     */
    private val deepLinkPattern = RegexHandler(LinkHost.PREFIX + "/?$")

    /**
     * Unchecked cast: the RegexHandler is only treated as a parser of TokenDeepLink.
     */
    override fun getParser(): DeepLinkParser<TokenDeepLink> =
        deepLinkPattern as DeepLinkParser<TokenDeepLink>

    override val isAuthRequired: Boolean = true

    /**
     * Starts the mainActivity, resetting the navigation through the "RESET_NAVIGATION" key.
     */
    override fun handle(context: Context, deepLink: DeepLink, parsedData: TokenDeepLink): Boolean {
        val intent = Intent(context, MainActivity::class.java)
            .putExtra("RESET_NAVIGATION", true)
        context.startActivity(intent)
        return true
    }

    override fun reset() {
    }
}
