package app.homepage.highlights

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class CompleteJobAction(private val job: CompletableJob) : a_2 {
    override fun call() {
        // Completes the job normally; it does nothing if the job has already completed.
        job.complete()
    }
}
