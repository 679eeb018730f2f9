/*
 * Rx no-argument callback that starts the wrapped Deferred; starting it again is harmless.
 */
package app.push.rx

import kotlinx.coroutines.Deferred

internal class DeferredStarter2(private val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.start()
    }
}
