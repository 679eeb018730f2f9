package app.inbox

import kotlinx.coroutines.CompletableJob

class CompletableJobErrorAction(private val job: CompletableJob) : xr.b_2<Throwable> {
    override fun call_2(throwable: Throwable) {
        // Fails the job with throwable; ignored if the job has already completed.
        job.completeExceptionally(throwable)
    }
}
