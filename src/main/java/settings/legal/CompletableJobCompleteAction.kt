package settings.legal

import kotlinx.coroutines.CompletableJob
import rx.functions.Action0 as a_2

class CompletableJobCompleteAction(private val job: CompletableJob) : a_2 {
    override fun call() {
        // Running children delay completion; repeated calls return false.
        job.complete()
    }
}
