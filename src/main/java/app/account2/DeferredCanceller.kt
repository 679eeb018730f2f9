/*
 * RxJava 1 Action0 whose call cancels the wrapped coroutine Deferred.
 */
package app.account2

import kotlinx.coroutines.Deferred
import rx.functions.Action0

internal class DeferredCanceller(
    private val deferred: Deferred<*>
) : Action0 {
    override fun call() {
        deferred.cancel()
    }
}
