package access.ui

import app.functional.a_2
import kotlinx.coroutines.Deferred

/**
 * Starting a deferred that is already running or finished does nothing.
 */
class OnlineDeferredStarter(private val deferred: Deferred<*>) : a_2 {

    override fun call() {
        deferred.start()
    }
}
