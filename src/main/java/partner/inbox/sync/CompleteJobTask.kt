package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

/** task to mark job complete  */
class CompleteJobTask(private val job: CompletableJob) : a_2 {
  override fun call() {
    // Returns false if job has already completed or failed.
    job.complete()
  }
}
