package app.homepage.highlights

import kotlinx.coroutines.Deferred
import app.functional.a_2

class StartDeferredAction(private val deferred: Deferred<*>) : a_2 {
    override fun call() {
        // Has no effect if the deferred has already started or completed.
        deferred.start()
    }
}
