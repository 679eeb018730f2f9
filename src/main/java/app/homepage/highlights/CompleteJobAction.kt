/*
 * Rx completion callback that completes the given CompletableJob normally when called.
 */
package app.homepage.highlights

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompleteJobAction(private val job: CompletableJob) : Action0 {
    override fun call() {
        job.complete()
    }
}
