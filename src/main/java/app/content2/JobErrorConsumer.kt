package app.content2

import kotlinx.coroutines.CompletableJob
import app.functional.b_2

class JobErrorConsumer<T>(private val job: CompletableJob) : b_2<Any?> {

    override fun call_2(throwable: Any?) {
        // Anything not a Throwable, including null, makes this cast throw.
        job.completeExceptionally(throwable as Throwable)
    }
}
