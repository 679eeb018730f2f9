package access.ui

import app.functional.a_2
import kotlinx.coroutines.CompletableJob

/**
 * A job that has already completed or failed is left unchanged.
 */
class OnlineJobCompleter(private val job: CompletableJob) : a_2 {

    override fun call() {
        job.complete()
    }
}
