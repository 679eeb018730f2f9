/*
 * Rx Action0 that starts the held Deferred; this has no effect if it has already started.
 */
package app.content.realm

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class StartDeferredAction(
  private val deferred: Deferred<*>
) : Action0 {

  override fun call() {
    deferred.start()
  }
}
