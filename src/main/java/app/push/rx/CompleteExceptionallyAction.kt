package app.push.rx

import kotlinx.coroutines.CompletableJob

/**
 * Only the first completion of the job counts; later throwables are ignored.
 */
internal class CompleteExceptionallyAction<T : Any>(private val job: CompletableJob) : xr.b_2<Throwable> {
    override fun call_2(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
