/*
 * RxJava 1 Action1 that fails a CompletableJob with the received Throwable.
 */
package app.account2

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

internal class JobFailer<in T>(
    private val job: CompletableJob
) : Action1<Throwable> {

    override fun call(t: Throwable) {
        job.completeExceptionally(t)
    }
}
