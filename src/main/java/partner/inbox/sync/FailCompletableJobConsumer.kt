package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class FailCompletableJobConsumer<T>(private val job: CompletableJob) : b_2<Any?> {
  override fun call_2(o: Any?) {
    val throwable =
      o as Throwable
    // Fails on null or non-Throwable input; returns false if the job is already finished.
    job.completeExceptionally(throwable)
  }
}
