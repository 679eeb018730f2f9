/*
 * Casts its argument to Throwable and fails the job; RequestPartnerPostsCallable passes it to
 * doOnError.
 */
package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1
/** If error, fail the job.  */
class FailCompletableTaskConsumer<T>(private val job: CompletableJob) :  Action1<Any?> {
  override fun call(o: Any?) {
    val throwable =
      o as Throwable
    job.completeExceptionally(throwable)
  }
}
