/*
 * Returns the marketing opt-in URL, blocking until the presenter's lookup finishes; it uses the
 * test manifest key when the MarketingOptInTestUrl feature is on and the default interrupt key
 * otherwise.
 */
package account.auth

import com.beldevel.features.models.Feature
import java.util.concurrent.Callable
import kotlinx.coroutines.runBlocking
import manifest.ManifestKey

class MarketingUrlCallable(
    private val presenter: MarketingOptInRequestCreator
) : Callable<String> {

    @Throws(InterruptedException::class)
    override fun call() = runBlocking {
        presenter.run {
            lookupUrlSuspend(
                when {
                    urlLoader.isFeatureEnabled(Feature.MarketingOptInTestUrl) -> ManifestKey.EMAIL_OPT_IN_INTERRUPT_TEST
                    else -> MarketingOptInRequestCreator.emailOptInInterruptKey
                }
            )
        }
    }
}
