/*
 * RxJava Action1 that completes the wrapped CompletableJob exceptionally with the Throwable it
 * receives.
 */
package app.push.rx

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1

class JobFailer<T>(private val completable: CompletableJob) : Action1<Throwable> {
    override fun call(t: Throwable) {
        completable.completeExceptionally(t)
    }
}
