/*
 * Rx completion callback that marks the given CompletableJob as completed normally.
 */
package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0
class CompletableCompleteAction(private val job: CompletableJob):
    Action0 {
    override fun call() {
        job.complete()
    }
}
