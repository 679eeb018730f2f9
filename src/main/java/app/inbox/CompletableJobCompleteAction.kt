package app.inbox

import kotlinx.coroutines.CompletableJob

class CompletableJobCompleteAction(private val job: CompletableJob) : xr.a_2 {
    override fun call() {
        // Marks the job complete; repeated calls have no further effect.
        job.complete()
    }
}
