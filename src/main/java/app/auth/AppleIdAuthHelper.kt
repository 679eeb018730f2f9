package app.auth

import androidx.fragment.app.Fragment
import app.onboarding.PartnerOnboardingIntent

/**
 * Ends the sign-in web pages once the member is verified: when category selection is due it
 * first opens the partner onboarding picker.
 */
class AppleIdAuthHelper {

    fun trySanOnboarding(fragment: Fragment, showCategorySelection: Boolean) {
        val activity = fragment.activity ?: return
        activity.runOnUiThread {
            if (showCategorySelection) {
                activity.startActivity(PartnerOnboardingIntent(activity).apply { isPartnerFlow = true }.intent)
            }
            activity.finish()
        }
    }
}
