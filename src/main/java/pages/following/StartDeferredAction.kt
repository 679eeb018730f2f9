/*
 * Starts the wrapped Deferred when invoked; a Deferred that is already started is unaffected.
 */
package pages.following

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class StartDeferredAction<T: Any>(private val deferred: Deferred<T>) : Action0 {
    override fun call() {
        deferred.start()
    }
}
