/*
 * Rx error callback that completes the wrapped job exceptionally with the received Throwable.
 */
package app.belvaren

import kotlinx.coroutines.CompletableJob

class ErrorCompleter(private val job: CompletableJob) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
