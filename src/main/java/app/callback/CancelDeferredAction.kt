package app.callback

import kotlinx.coroutines.Deferred
import app.functional.a_2

class CancelDeferredAction(private val deferred: Deferred<*>) : a_2 {

    override fun call() {
        // A blocked await on this deferred then throws CancellationException.
        deferred.cancel()
    }
}
