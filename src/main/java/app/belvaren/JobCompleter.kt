package app.belvaren

import kotlinx.coroutines.CompletableJob

class JobCompleter(private val job: CompletableJob) : xr.a_2 {
    override fun call() {
        // Completes the job normally; ignored if it already completed or failed.
        job.complete()
    }
}
