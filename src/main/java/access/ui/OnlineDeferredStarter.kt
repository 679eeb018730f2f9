/*
 * Rx action that starts the wrapped deferred, used when a subscriber subscribes.
 */
package access.ui

import rx.functions.Action0
import kotlinx.coroutines.Deferred

class OnlineDeferredStarter(private val deferred: Deferred<*>) : Action0 {

    override fun call() {
        deferred.start()
    }
}
