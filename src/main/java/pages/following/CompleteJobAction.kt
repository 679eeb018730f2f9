/*
 * Completes the given job normally whenever Rx invokes this action.
 */
package pages.following

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompleteJobAction(private val job: CompletableJob) : Action0 {
    override fun call() {
        job.complete()
    }
}
