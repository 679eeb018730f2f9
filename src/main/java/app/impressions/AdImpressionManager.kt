/*
 * Stores ad impression tracking URLs through a DAO, sends a GET request to each stored URL, and
 * marks the ones that succeed as complete. Storing a new URL also enqueues unique WorkManager
 * work, and a separate call removes expired impressions. Each public method launches a coroutine
 * in the injected context and returns its Job.
 */
package app.impressions

import com.beldevel.analytics.impressiontracking.models.adImpression
import com.beldevel.analytics.impressiontracking.work.AdImpressionWorker
import androidx.work.WorkManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.count
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onEmpty
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.launch
import logging.Logger
import okhttp3.OkHttpClient
import okhttp3.Request
import kotlin.coroutines.CoroutineContext

@FlowPreview
class AdImpressionManager(
    private val context: WorkManager,
    private val impressionDao: AdImpressionQueries,
    private val httpClient: OkHttpClient,
    private val scopeContext: CoroutineContext
) : AdImpressionJobs, CoroutineScope {

    override val coroutineContext: CoroutineContext = this.scopeContext

    /**
     * Impressions are handled one at a time because of flatMapConcat. Each inner flow emits true
     * only when the response succeeds and markImpressionComplete emits true. An unsuccessful
     * response becomes false through onEmpty. An exception is rethrown by the first catch and then
     * turned into false by the last catch, so one failing URL never stops the rest.
     */
    override fun submitTrackingUrls(): Job = flow {
        val count = impressionDao.queryAdImpressions()
            .flatMapConcat { impression ->
                val url = impression.impressionUrl

                flow {
                    emit(Request.Builder().url(url).method("GET", null).build())
                }
                    .flatMapConcat { request ->
                        flow { emit(httpClient.newCall(request).execute()) }
                    }
                    .map { response -> response.use { it.isSuccessful } }
                    .catch { error(it) }
                    .onEach { Logger.log("Tracked $url, success=$it") }
                    .filter { it }
                    .flatMapConcat { impressionDao.markImpressionComplete(url) }
                    .onEmpty { emit(false) }
                    .flowOn(Dispatchers.IO)
                    .catch { emit(false) }
            }
            .count { it } // count where we trued (successfully tracked)
        // Emits one total. For example, three impressions with one HTTP failure give 2.
        emit(count)
    }
        .onEach { if (it > 0) Logger.log("Submitted $it tracking urls") }
        .flowOn(Dispatchers.IO)
        .launchIn(this)

    override fun storeNewTrackingUrl(trackingUrl: String): Job =
        launch {
            val impression = adImpression(trackingUrl)
            impressionDao.storeAdImpression(impression)
                .count { it } // count where we trued
                .apply {
                    if (this > 0) {
                        Logger.log("Stored $impression, queuing submission worker")
                        // Uses a fixed unique work name, so the worker's policy decides what
                        // happens when that work is already queued.
                        context.enqueueUniqueWork(AdImpressionWorker.workerName, AdImpressionWorker.oneTimeWorkPolicy, AdImpressionWorker.workSpec)
                    }
                }
        }

    override fun cleanupExpiredTrackingUrls(): Job = launch {
            // single() throws unless the DAO flow emits exactly one value.
            val removed = impressionDao.removeExpiredImpressions().single()
            if (removed > 0) Logger.log("Removed $removed expired tracking urls")
        }
}
