package app.homepage.highlights

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class CompleteExceptionallyConsumer(private val job: CompletableJob) : b_2<Throwable> {
    override fun call_2(throwable: Throwable) {
        // Fails the job with this error; it is ignored if the job has already completed.
        job.completeExceptionally(throwable)
    }
}
