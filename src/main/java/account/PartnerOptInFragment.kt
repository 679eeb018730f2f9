/*
 * Shows the partner opt-in page in the authentication web view, using a URL built from the user's
 * region and culture codes.
 */
package account

import android.os.Bundle
import app.analytics.ScreenNameProvider
import app.country.UserLocaleInfo
import app.di.AppInjector
import javax.inject.Inject
import app.AppComponent

class PartnerOptInFragment : AuthenticationWebViewFragment(), ScreenNameProvider {

    @Inject
    lateinit var countryManager: UserLocaleInfo

    /**
     * For example, region gb and culture en-GB give a path of /gb/en-GB/account/partner-opt-in.
     */
    override fun getUrl(): String {
            val region = countryManager.getRegionCode()
            val culture = countryManager.getCultureCode()
            return "https://www.studentdeals.example/$region/$culture/account/partner-opt-in"
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so countryManager is set before the base
        // fragment's onCreate runs.
        AppInjector.from(requireContext()).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getScreenTrackingName(): String {
        return "Partner Opt In"
    }

    override fun shouldAutomaticallyReportScreenName() = true
}

/** Members injection (until the root component has it): platform services, the account component and the root's AccountGraph. */
fun AppComponent.inject(target: PartnerOptInFragment) {
    target.countryManager = accountGraph.userLocaleInfo
}
