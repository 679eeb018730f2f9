/*
 * Rx action that completes the wrapped job, used when the stream completes normally.
 */
package access.ui

import rx.functions.Action0
import kotlinx.coroutines.CompletableJob

class OnlineJobCompleter(private val job: CompletableJob) : Action0 {

    override fun call() {
        job.complete()
    }
}
