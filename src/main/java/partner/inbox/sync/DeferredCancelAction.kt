/*
 * Rx action that cancels the given Deferred each time it is invoked.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
class DeferredCancelAction(private val deferred: Deferred<*>): Action0 {
    override fun call() = deferred.cancel()
}
