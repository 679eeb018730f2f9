package analytics.impression

import androidx.work.ListenableWorker
import kotlinx.coroutines.flow.Flow

/**
 * Interface implemented by a worker's delegate
 *
 */
interface WorkerDelegate {

    /**
     * Do the work!
     *
     * @return Flow<Result>
     */
    fun doWork(): Flow<ListenableWorker.Result>
}
