/*
 * Lets an RxJava Action0 callback complete a coroutine CompletableJob normally.
 */
package settings.legal

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class CompletableJobCompleteAction(private val job: CompletableJob) : Action0 {
    override fun call() {
        job.complete()
    }
}
