/*
 * Rx Action0 that completes the wrapped job normally when called.
 */
package app.belvaren

import kotlinx.coroutines.CompletableJob

class JobCompleter(private val job: CompletableJob) : rx.functions.Action0 {
    override fun call() {
        job.complete()
    }
}
