/*
 * RxJava 1 Action0 that starts a Deferred; repeat calls change nothing.
 */
package app.account2

import kotlinx.coroutines.Deferred
import rx.functions.Action0

internal class DeferredStarter(
    private val deferred: Deferred<*>
) : Action0 {
    override fun call() {
        deferred.start()
    }
}
