/*
 * Rx Action1 that casts its argument to Throwable and fails the CompletableJob with it.
 */
package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1
class FailCompletableJobConsumer<T>(private val job: CompletableJob) : Action1<Any?> {
  override fun call(o: Any?) {
    val throwable =
      o as Throwable
    job.completeExceptionally(throwable)
  }
}
