package app.account2

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0 as a_2

internal class JobCompleter(
    private val job: CompletableJob
) : a_2 {
    /**
     * Completes the job normally; later complete or failure calls are ignored.
     */
    override fun call() {
        job.complete()
    }
}
