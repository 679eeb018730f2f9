/*
 * Rx error action that casts the received item to Throwable and fails the wrapped job with it.
 */
package access.ui

import rx.functions.Action1
import kotlinx.coroutines.CompletableJob

class OnlineJobFailer<T>(private val job: CompletableJob) : Action1<T> {

    override fun call(throwable: T) {
        job.completeExceptionally(throwable as Throwable)
    }
}
