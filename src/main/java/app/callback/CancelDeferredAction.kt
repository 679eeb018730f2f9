/*
 * Rx action that cancels the wrapped coroutine Deferred when invoked.
 */
package app.callback

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class CancelDeferredAction(private val deferred: Deferred<*>) : Action0 {

    override fun call() {
        deferred.cancel()
    }
}
