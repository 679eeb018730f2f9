/*
 * Cancels the wrapped Deferred whenever this RxJava Action0 callback is invoked.
 */
package settings.legal

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class DeferredCancelAction(private val deferred: Deferred<*>) : Action0 {
    override fun call() {
        deferred.cancel()
    }
}
