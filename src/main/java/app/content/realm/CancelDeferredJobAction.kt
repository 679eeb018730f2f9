/*
 * Rx Action0 callback that cancels the held Deferred when called.
 */
package app.content.realm

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class CancelDeferredJobAction(
  private val deferred: Deferred<*>
) : Action0 {

  override fun call() {
    deferred.cancel()
  }
}
