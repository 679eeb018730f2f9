package futures

import com.beldevel.futures.model.UDSubscriptionData
import com.beldevel.futures.viewmodel.FuturesViewModel

/**
 * Proxy to the featured subscription emitter
 * @param model futures model
 * @param data Subscription data
 */
class FeaturedSubscriptionEmitter(private val model: FuturesViewModel, private val data: UDSubscriptionData) {
    /**
     * Suspending, so it must be called from a coroutine and returns when emit returns.
     */
    suspend fun emit() = model.selectedSubscription.emit(data)
}
