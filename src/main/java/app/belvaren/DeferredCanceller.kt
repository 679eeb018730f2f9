/*
 * Rx Action0 that cancels the wrapped Deferred each time it is called.
 */
package app.belvaren

import kotlinx.coroutines.Deferred

class DeferredCanceller(private val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.cancel()
    }
}
