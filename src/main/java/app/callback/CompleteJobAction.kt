/*
 * Rx action that completes the given job normally when invoked.
 */
package app.callback

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompleteJobAction(private val job: CompletableJob) : Action0 {

    override fun call() {
        job.complete()
    }
}
