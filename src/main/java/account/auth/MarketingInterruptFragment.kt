/*
 * Shows a web page whose URL comes from the injected presenter; it is loaded on the first getUrl
 * call and cached, with runBlocking holding the calling thread until the load finishes. The
 * presenter is assigned in onAttach through the AppComponent.inject extension below.
 */
package account.auth

import account.AuthenticationWebViewFragment
import android.content.Context
import app.analytics.ScreenNameProvider as ScreenTrackable
import app.di.appComponent
import javax.inject.Inject
import app.AppComponent
import account.accountGraph
import account.inject
import account.auth.inject
import kotlinx.coroutines.runBlocking

class MarketingInterruptFragment : AuthenticationWebViewFragment(), ScreenTrackable {

    @Inject
    lateinit var presenter: MarketingOptInRequestCreator

    private val trackingName = lazy {
        runBlocking {
            presenter.loadMarketingUrl()
        }
    }

    override fun getScreenTrackingName() = "Marketing Interrupt"

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so presenter is already set when the base attach code runs.
        context.appComponent.inject(this)

        super.onAttach(context)
    }

    override fun getUrl() = trackingName.value

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun shouldAutomaticallyReportScreenName() = true

}

/** Members injection: the web view base's members and the opt-in URL presenter. */
fun AppComponent.inject(target: MarketingInterruptFragment) {
    inject(target as AuthenticationWebViewFragment)
    // The presenter is built here from the manifest repository and the account graph's locale
    // info.
    target.presenter = MarketingOptInRequestCreator(manifestRepository, accountGraph.userLocaleInfo)
}
