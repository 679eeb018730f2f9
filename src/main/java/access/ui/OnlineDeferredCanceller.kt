package access.ui

import app.functional.a_2
import kotlinx.coroutines.Deferred

/**
 * Cancelling a deferred that has already completed leaves it unchanged.
 */
class OnlineDeferredCanceller(private val deferred: Deferred<*>) : a_2 {

    override fun call() {
        deferred.cancel()
    }
}
