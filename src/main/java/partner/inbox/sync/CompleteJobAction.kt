package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class CompleteJobAction(private val job: CompletableJob) : a_2 {
  override fun call() {
    // Waits for children to finish; calling it again returns false.
    job.complete()
  }
}
