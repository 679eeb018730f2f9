/*
 * Adapts an Rx error callback so the received throwable fails the wrapped CompletableJob
 * exceptionally.
 */
package app.inbox

import kotlinx.coroutines.CompletableJob

class CompletableJobErrorAction(private val job: CompletableJob) : rx.functions.Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
