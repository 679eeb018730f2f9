package app.push.rx

import kotlinx.coroutines.Deferred
import rx.functions.Action0

/**
 * Action that starts the deferred.
 */
class DeferredStarter(private val deferred: Deferred<*>) : Action0 {
    override fun call() {
        // Has no effect if the deferred is already started or finished.
        deferred.start()
    }
}
