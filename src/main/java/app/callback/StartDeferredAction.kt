package app.callback

import kotlinx.coroutines.Deferred
import app.functional.a_2

class StartDeferredAction(private val deferred: Deferred<*>) : a_2 {

    override fun call() {
        // Has no effect if the deferred is already running or done.
        deferred.start()
    }
}
