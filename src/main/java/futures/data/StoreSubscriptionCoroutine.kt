package futures.data

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDErrorSubscription

class StoreSubscriptionCoroutine(private val dataSource: UDFuturesLocalDataSource, private val subscription: IUDSubscription) {
    // Replaces any error entry with the same id by the given subscription, retrying until the update is applied atomically.
    fun store() {
        val state = dataSource.subscriptions
        while (true) {
            val prevValue = state.value
            val list = prevValue.toMutableList()
            // Only error entries with this id are dropped; a non-error entry with the same id
            // stays.
            list.removeAll { it is UDErrorSubscription && it.id == subscription.id }
            list.add(subscription)
            if (state.compareAndSet(prevValue, list.toList())) {
                break
            }
        }
    }
}
