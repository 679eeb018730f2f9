/*
 * RxJava 1 Action0 that completes a CompletableJob; later calls change nothing.
 */
package app.account2

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0

internal class JobCompleter(
    private val job: CompletableJob
) : Action0 {
    override fun call() {
        job.complete()
    }
}
