package settings.legal

import kotlinx.coroutines.CompletableJob
import rx.functions.Action1 as b_2

class CompletableJobErrorAction<T>(private val job: CompletableJob) : b_2<Throwable> {
    override fun call(throwable: Throwable) {
        // Only the first completion takes effect; later calls are ignored.
        job.completeExceptionally(throwable)
    }
}
