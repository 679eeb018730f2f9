/*
 * Rx action that cancels the wrapped deferred, used when a subscriber unsubscribes.
 */
package access.ui

import rx.functions.Action0
import kotlinx.coroutines.Deferred

class OnlineDeferredCanceller(private val deferred: Deferred<*>) : Action0 {

    override fun call() {
        deferred.cancel()
    }
}
