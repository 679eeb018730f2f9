package app.callback

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class CompleteJobAction(private val job: CompletableJob) : a_2 {

    override fun call() {
        // Repeated calls return false and leave the job unchanged.
        job.complete()
    }
}
