/*
 * Cancels the wrapped Deferred whenever Rx invokes this no-argument action.
 */
package pages.following

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class CancelDeferredAction<T: Any>(private val deferred: Deferred<T>) : Action0 {
    override fun call() {
        deferred.cancel()
    }
}
