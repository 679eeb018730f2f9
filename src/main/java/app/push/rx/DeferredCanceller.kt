package app.push.rx

import kotlinx.coroutines.Deferred
import rx.functions.Action0

/**
 * Action that cancels a deferred.
 */
class DeferredCanceller(private val deferred: Deferred<*>) : Action0 {
    override fun call() {
        // Has no effect once the deferred has completed.
        deferred.cancel()
    }
}
