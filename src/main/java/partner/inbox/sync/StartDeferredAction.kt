package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

class StartDeferredAction(private val deferred: Deferred<*>) : a_2 {
  override fun call() {
    // Starts a lazily created deferred; has no effect if it is already running.
    deferred.start()
  }
}
