/*
 * Rx Action0 that starts the wrapped Deferred; starting an already started Deferred has no effect.
 */
package app.belvaren

import kotlinx.coroutines.Deferred

class DeferredStarter(private val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.start()
    }
}
