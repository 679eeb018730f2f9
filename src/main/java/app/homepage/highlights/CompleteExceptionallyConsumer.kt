/*
 * Rx error callback that completes the given CompletableJob exceptionally with the received
 * throwable.
 */
package app.homepage.highlights

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompleteExceptionallyConsumer(private val job: CompletableJob) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
