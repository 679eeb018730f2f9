/*
 * RxJava Action0 that completes the wrapped CompletableJob normally when called.
 */
package app.push.rx

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

class JobCompleter(private val completable: CompletableJob) : Action0 {
    override fun call() {
        completable.complete()
    }
}
