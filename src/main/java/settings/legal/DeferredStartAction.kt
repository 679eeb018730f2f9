package settings.legal

import kotlinx.coroutines.Deferred
import rx.functions.Action0 as a_2

class DeferredStartAction(private val deferred: Deferred<*>) : a_2 {
    override fun call() {
        // Has an effect only on a lazily started Deferred not yet running.
        deferred.start()
    }
}
