/*
 * Rx action that casts each received value to Throwable and fails the given job with it.
 */
package pages.following

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompleteExceptionallyAction<T: Any>(private val job: CompletableJob) : Action1<T> {
    override fun call(value: T) {
        val error = value as Throwable
        job.completeExceptionally(error)
    }
}
