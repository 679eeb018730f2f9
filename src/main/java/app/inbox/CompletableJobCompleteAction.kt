/*
 * Adapts an Rx Action0 callback so it completes a coroutine CompletableJob normally.
 */
package app.inbox

import kotlinx.coroutines.CompletableJob

class CompletableJobCompleteAction(private val job: CompletableJob) : rx.functions.Action0 {
    override fun call() {
        job.complete()
    }
}
