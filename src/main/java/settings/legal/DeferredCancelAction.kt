package settings.legal

import kotlinx.coroutines.Deferred
import rx.functions.Action0 as a_2

class DeferredCancelAction(private val deferred: Deferred<*>) : a_2 {
    override fun call() {
        // Cancelling an already completed Deferred leaves its result unchanged.
        deferred.cancel()
    }
}
