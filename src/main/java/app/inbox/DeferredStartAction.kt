/*
 * Starts the wrapped Deferred when invoked; starting one already running has no effect.
 */
package app.inbox

import kotlinx.coroutines.Deferred

class DeferredStartAction(private val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.start()
    }
}
