/*
 * Rx action that starts the given Deferred; starting one that is already active does nothing.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
class DeferredStartAction(private val deferred: Deferred<*>): Action0 {
    override fun call() = deferred.start().run { Unit }
}
