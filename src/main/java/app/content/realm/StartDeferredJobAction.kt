/*
 * Rx Action0 that starts a lazily created Deferred when called; if it is already running, nothing
 * changes.
 */
package app.content.realm

import kotlinx.coroutines.Deferred
import rx.functions.Action0

class StartDeferredJobAction(
  private val deferred: Deferred<*>
) : Action0 {

  override fun call() {
    deferred.start()
  }
}
