/*
 * Rx action that completes the job. On an already finished job it changes nothing.
 */
package app.content2

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class JobCompleteAction(private val job: CompletableJob) : Action0 {

    override fun call() {
        job.complete()
    }
}
