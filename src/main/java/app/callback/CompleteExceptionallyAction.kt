package app.callback

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class CompleteExceptionallyAction<T>(private val job: CompletableJob) : b_2<T> {

    override fun call_2(t: T) {
        // The value must be a Throwable, otherwise the cast throws ClassCastException.
        job.completeExceptionally(t as Throwable)
    }
}
