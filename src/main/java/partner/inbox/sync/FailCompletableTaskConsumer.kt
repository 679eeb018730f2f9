package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

/** If error, fail the job.  */
class FailCompletableTaskConsumer<T>(private val job: CompletableJob) :  b_2<Any?> {
  override fun call_2(o: Any?) {
    val throwable =
      o as Throwable
    // The cast throws on null; a job that has already finished ignores the failure.
    job.completeExceptionally(throwable)
  }
}
