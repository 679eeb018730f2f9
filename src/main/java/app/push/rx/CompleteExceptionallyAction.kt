/*
 * Rx error callback that completes the given job exceptionally with the received throwable.
 */
package app.push.rx

import kotlinx.coroutines.CompletableJob

internal class CompleteExceptionallyAction<T : Any>(private val job: CompletableJob) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
