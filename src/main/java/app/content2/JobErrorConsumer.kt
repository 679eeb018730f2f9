/*
 * Rx error action that casts the received value to Throwable and fails the job with it.
 */
package app.content2

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class JobErrorConsumer<T>(private val job: CompletableJob) : Action1<Any?> {

    override fun call(throwable: Any?) {
        job.completeExceptionally(throwable as Throwable)
    }
}
