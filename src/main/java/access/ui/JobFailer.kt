package access.ui

import app.functional.b_2
import kotlinx.coroutines.CompletableJob

/**
 * The cast throws ClassCastException unless the argument is a Throwable.
 */
class JobFailer<T>(private val job: CompletableJob) : b_2<T> {

    override fun call_2(throwable: T) {
        job.completeExceptionally(throwable as Throwable)
    }
}
