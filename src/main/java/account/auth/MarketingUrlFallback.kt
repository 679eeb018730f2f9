/*
 * On a Throwable, logs it and returns the URL looked up for urlType, or for the default interrupt
 * key when urlType is null, blocking until the lookup is done.
 */
package account.auth

import kotlinx.coroutines.runBlocking
import manifest.ManifestKey

class MarketingUrlFallback(
    private val presenter: MarketingOptInRequestCreator,
    private val urlType: ManifestKey?
) : yo.e_2<Throwable, String> {

    override fun call(e: Throwable): String {
        np.a_2.h(e, "Overriding url was blank, falling back to default marketing url")
        return runBlocking {
            presenter.lookupUrlSuspend(urlType ?: MarketingOptInRequestCreator.emailOptInInterruptKey)
        }
    }
}
