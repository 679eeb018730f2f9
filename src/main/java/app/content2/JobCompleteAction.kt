package app.content2

import kotlinx.coroutines.CompletableJob
import app.functional.a_2

class JobCompleteAction(private val job: CompletableJob) : a_2 {

    override fun call() {
        // complete returns false if the job already finished; that is ignored.
        job.complete()
    }
}
