/*
 * Rx Action0 that cancels the wrapped Deferred whenever it is invoked.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
class CancelDeferredAction(private val deferred: Deferred<*>) : Action0 {
  override fun call() {
    deferred.cancel()
  }
}
