package app.onboarding2

import app.base.AnalyticsBroadcaster
import app.country.ICountryListProvider
import com.beldevel.onboarding.OnboardingCompletionManager

class OnboardingManager(
    private val broadcaster: AnalyticsBroadcaster,
    private val completionManager: OnboardingCompletionManager,
    private val countryListProvider: ICountryListProvider
) {

    // Any failure while loading the country list counts as not complete.
    suspend fun isOnboardingBackgroundComplete(): Boolean {
        // An empty list also gives false; runCatching catches cancellation too, turning it into
        // false.
        return runCatching { countryListProvider.fetchCountries().isNotEmpty() }.getOrDefault(false)
    }
}
