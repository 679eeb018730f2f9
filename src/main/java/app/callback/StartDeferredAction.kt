/*
 * Rx action that starts the wrapped Deferred; it has no effect if the Deferred is already started.
 */
package app.callback

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class StartDeferredAction(private val deferred: Deferred<*>) : Action0 {

    override fun call() {
        deferred.start()
    }
}
