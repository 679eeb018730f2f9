/*
 * Opens partner onboarding, with the partner flow turned off, when a link matches the
 * amend-categories path.
 */
package app.deeplink2

import deeplink.LinkHost
import android.content.Context
import app.deeplink3.RegexHandler
import app.onboarding.PartnerOnboardingIntent
import app.ui.util.startActivityForResultCompat
import deeplink.DeepLink
import deeplink.TokenDeepLink

class AmendCategoriesHandler : DeepLinkHandler<TokenDeepLink> {

    override val isAuthRequired: Boolean
        get() = false

    override fun getParser(): app.deeplink3.DeepLinkParser<TokenDeepLink> {
        // The "/?" makes the slash after the prefix optional, so both PREFIX/amend-categories and
        // PREFIXamend-categories match.
        return RegexHandler(LinkHost.PREFIX + "/?amend-categories")
    }

    override fun handle(context: Context, deepLink: DeepLink, parsed: TokenDeepLink): Boolean {
        val intent = PartnerOnboardingIntent(context, configurer = DisableIntentInitializer).intent
        // Request code 9 is how the launching activity tells this onboarding result apart from
        // others.
        context.startActivityForResultCompat(
            intent,
            9
        )
        // The activity is started without any check, so this handler always reports the link as
        // handled.
        return true
    }

    override fun reset() {
        //No internal state to reset
    }
}
