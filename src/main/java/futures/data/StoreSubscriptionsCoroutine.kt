package futures.data

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDErrorSubscription

class StoreSubscriptionsCoroutine(private val dataSource: UDFuturesLocalDataSource, private val subscriptions: List<IUDSubscription>) {
    // Replaces error entries whose ids match any of the given subscriptions, retrying until the update is applied atomically.
    fun store() {
        val state = dataSource.subscriptions
        while (true) {
            // Each retry re-reads the current list, so a concurrent store between read and
            // compareAndSet is kept rather than overwritten.
            val prevValue = state.value
            val list = prevValue.toMutableList()
            list.removeAll { (it is UDErrorSubscription && subscriptions.map { sub -> sub.id }.contains(it.id)) }
            // With an empty input nothing is removed or added.
            list.addAll(subscriptions)
            if (state.compareAndSet(prevValue, list)) {
                break
            }
        }
    }
}
