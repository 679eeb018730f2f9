/*
 * Rx no-argument callback that marks the given job as completed normally.
 */
package app.push.rx

import kotlinx.coroutines.CompletableJob

internal class CompleteJobAction(private val job: CompletableJob) : rx.functions.Action0 {
    override fun call() {
        job.complete()
    }
}
