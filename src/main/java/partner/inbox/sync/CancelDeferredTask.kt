package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

/** task to cancel deferred  */
class CancelDeferredTask(private val deferred: Deferred<*>) : a_2 {
  override fun call() {
    // Cancelling an already completed deferred changes nothing.
    deferred.cancel()
  }
}
