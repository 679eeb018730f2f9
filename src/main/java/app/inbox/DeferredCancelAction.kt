/*
 * Adapts an Rx Action0 callback so it cancels the wrapped Deferred.
 */
package app.inbox

import kotlinx.coroutines.Deferred

class DeferredCancelAction(private val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.cancel()
    }
}
