package partner.inbox.sync

import kotlinx.coroutines.Deferred
import app.functional.a_2

/** task to start deferred  */
class StartDeferredTask(private val deferred: Deferred<*>) : a_2 {
  override fun call() {
    // Has no effect if deferred has already started or finished.
    deferred.start()
  }
}
