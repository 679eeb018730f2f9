/*
 * Rx no-argument callback that cancels the wrapped Deferred when invoked.
 */
package app.push.rx

import kotlinx.coroutines.Deferred

internal class DeferredCanceller2(val deferred: Deferred<*>) : rx.functions.Action0 {
    override fun call() {
        deferred.cancel()
    }
}
