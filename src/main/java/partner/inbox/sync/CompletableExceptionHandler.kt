package partner.inbox.sync

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class CompletableExceptionHandler<T>(private val job: CompletableJob):
    b_2<Throwable> {
    override fun call_2(throwable: Throwable) {
        // Has no effect if the job already finished; T is unused here.
        job.completeExceptionally(throwable)
    }
}
