/*
 * Rx Action0 that marks the wrapped CompletableJob complete when invoked.
 */
package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0
class CompleteJobAction(private val job: CompletableJob) : Action0 {
  override fun call() {
    job.complete()
  }
}
