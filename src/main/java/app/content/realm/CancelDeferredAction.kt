/*
 * Rx Action0 that cancels the held Deferred whenever it is called.
 */
package app.content.realm

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class CancelDeferredAction(
  private val deferred: Deferred<*>
) : Action0 {

  override fun call() {
    deferred.cancel()
  }
}
