package platform.work

import androidx.work.ListenableWorker
import kotlinx.coroutines.runBlocking

abstract class WorkerDelegate<T : ListenableWorker> {
    /**
     * Main point of origin for doing actual job specific work.
     */
    abstract suspend fun doWork(): Boolean

    /**
     * Failure override that will be invoked with the throwable that stopped the work,
     * or with null when the work did not succeed.
     */
    abstract fun onFailure(throwable: Throwable?)

    // Runs the work blocking the current thread; anything but success asks for a retry.
    fun safelyWork() = runBlocking {
        try {
            if (doWork()) {
                ListenableWorker.Result.success()
            } else {
                // Null tells onFailure the work returned false rather than throwing.
                onFailure(null)
                ListenableWorker.Result.retry()
            }
        } catch (throwable: Throwable) {
            // No throwable escapes; every failure is reported, then retried.
            onFailure(throwable)
            ListenableWorker.Result.retry()
        }
    }

    abstract fun handleWorker(worker: T)
}
