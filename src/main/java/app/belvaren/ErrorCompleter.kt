package app.belvaren

import kotlinx.coroutines.CompletableJob

class ErrorCompleter(private val job: CompletableJob) : xr.b_2<Throwable> {
    override fun call_2(throwable: Throwable) {
        // Fails the job with this throwable; ignored if the job already completed.
        job.completeExceptionally(throwable)
    }
}
