/*
 * Rx error callback that completes the given CompletableJob exceptionally, passing on the received
 * Throwable.
 */
package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1
class CompletableExceptionHandler<T>(private val job: CompletableJob):
    Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
