/*
 * Rx Action0 that starts its Deferred; RequestPartnerPostsCallable runs it on subscribe.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
/** task to start deferred  */
class StartDeferredTask(private val deferred: Deferred<*>) : Action0 {
  override fun call() {
    deferred.start()
  }
}
