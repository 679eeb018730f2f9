package app.homepage.highlights

import kotlinx.coroutines.Deferred
import app.functional.a_2

class CancelDeferredAction(private val deferred: Deferred<*>) : a_2 {
    override fun call() {
        // Does nothing once the deferred has completed; otherwise a later await throws.
        deferred.cancel()
    }
}
