/*
 * Rx Action0 cancelling its Deferred; RequestPartnerPostsCallable runs it on unsubscribe.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import rx.functions.Action0
/** task to cancel deferred  */
class CancelDeferredTask(private val deferred: Deferred<*>) : Action0 {
  override fun call() {
    deferred.cancel()
  }
}
