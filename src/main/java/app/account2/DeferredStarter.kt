package app.account2

import kotlinx.coroutines.Deferred
import rx.functions.Action0 as a_2

internal class DeferredStarter(
    private val deferred: Deferred<*>
) : a_2 {
    /**
     * Start has no effect if the deferred is already started or completed.
     */
    override fun call() {
        deferred.start()
    }
}
