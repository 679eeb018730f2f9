/*
 * A do-nothing configurer that PartnerOnboardingIntent falls back to when none is given.
 */
package app.onboarding

import android.content.Intent

object DefaultIntentConfigurer : ((PartnerOnboardingIntent, Intent) -> Unit) {
    override fun invoke(partnerIntent: PartnerOnboardingIntent, intent: Intent) {}
}
