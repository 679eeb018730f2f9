package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class CompletableCompleteAction(private val job: CompletableJob):
    a_2 {
    override fun call() {
        // The job only reaches completed after its running children finish.
        job.complete()
    }
}
