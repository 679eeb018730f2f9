package app.content2

import kotlinx.coroutines.Deferred
import app.functional.a_2

class DeferredCancelAction(private val deferred: Deferred<*>) : a_2 {

    /**
     * Cancelling a deferred that has already completed has no effect.
     */
    override fun call() = deferred.cancel()
}
