package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

class CancelDeferredAction(private val deferred: Deferred<*>) : a_2 {
  override fun call() {
    // Cancels deferred; this has no effect once it has completed.
    deferred.cancel()
  }
}
