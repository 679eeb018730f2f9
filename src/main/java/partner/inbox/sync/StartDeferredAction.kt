/*
 * Rx Action0 that starts the wrapped Deferred if not already started.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
class StartDeferredAction(private val deferred: Deferred<*>) : Action0 {
  override fun call() {
    deferred.start()
  }
}
