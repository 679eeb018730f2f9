/*
 * Starts the wrapped Deferred when this Action0 runs; an already started one is unaffected.
 */
package settings.legal

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredStartAction(private val deferred: Deferred<*>) : Action0 {
    override fun call() {
        deferred.start()
    }
}
