package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0
/** task to mark job complete  */
class CompleteJobTask(private val job: CompletableJob) : Action0 {
  override fun call() {
    // Returns false if job has already completed or failed.
    job.complete()
  }
}
