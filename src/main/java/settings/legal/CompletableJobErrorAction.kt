/*
 * Lets an RxJava Action1 error callback fail a coroutine CompletableJob with the received
 * throwable.
 */
package settings.legal

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class CompletableJobErrorAction<T>(private val job: CompletableJob) : Action1<Throwable> {
    override fun call(throwable: Throwable) {
        job.completeExceptionally(throwable)
    }
}
