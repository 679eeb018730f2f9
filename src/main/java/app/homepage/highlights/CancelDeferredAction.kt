/*
 * Adapts a coroutine Deferred to an Rx Action0 that cancels it when called.
 */
package app.homepage.highlights

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class CancelDeferredAction(private val deferred: Deferred<*>) : Action0 {
    override fun call() {
        deferred.cancel()
    }
}
