/*
 * Partner onboarding intent handler that marks the flow as not a partner flow and ignores the
 * Intent argument.
 */
package app.home

import android.content.Intent
import app.onboarding.PartnerOnboardingIntent

object SetFlagIntentHandler : (PartnerOnboardingIntent, Intent) -> Unit {

    override fun invoke(partnerOnboardingIntent: PartnerOnboardingIntent, intent: Intent) {
        partnerOnboardingIntent.isPartnerFlow = false
    }

}
