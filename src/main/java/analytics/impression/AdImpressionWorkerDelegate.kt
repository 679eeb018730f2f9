/*
 * Runs the ad impression sync for a worker as a cold flow: submit tracking URLs, then clean up
 * expired ones, then emit success.
 */
package analytics.impression

import androidx.work.ListenableWorker
import app.impressions.AdImpressionJobs
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Implementation of [WorkerDelegate]
 *
 * @property syncer AdImpressionJobs
 */
@ExperimentalCoroutinesApi
class AdImpressionWorkerDelegate(
    private val syncer: AdImpressionJobs
) : WorkerDelegate {

    override fun doWork(): Flow<ListenableWorker.Result> = flow {
        // join waits for submission to end, so cleanup never overlaps it.
        syncer.submitTrackingUrls().join()
        syncer.cleanupExpiredTrackingUrls().join()
        emit(ListenableWorker.Result.success())
    }
}
