/*
 * Rx action that completes the given job exceptionally, treating its argument as the Throwable
 * cause.
 */
package app.callback

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompleteExceptionallyAction<T>(private val job: CompletableJob) : Action1<T> {

    override fun call(t: T) {
        job.completeExceptionally(t as Throwable)
    }
}
