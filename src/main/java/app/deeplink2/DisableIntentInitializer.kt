package app.deeplink2

import android.content.Intent
import app.onboarding.PartnerOnboardingIntent

/**
 * Sets up the onboarding intent so it opens with the partner flow turned off.
 */
internal object DisableIntentInitializer : (PartnerOnboardingIntent, Intent) -> Unit {
    override fun invoke(partnerOnboardingIntent: PartnerOnboardingIntent, intent: Intent) {
        partnerOnboardingIntent.setPartnerFlow(false)
    }
}
