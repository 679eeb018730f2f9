/*
 * Wraps each AdImpressionStore flow so that errors are logged and replaced by a fallback result,
 * and all upstream work runs on Dispatchers.IO. Single-result operations are conflated, so a slow
 * collector sees only the newest value. The pending-impressions stream is buffered instead, so
 * every item is kept. Completing an impression reads it by tracking URL, sets isCompleted, then
 * writes it back through the store.
 */
package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import com.beldevel.analytics.impressiontracking.models.IAdImpression
import com.beldevel.analytics.impressiontracking.models.toRealmModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import logging.Logger
@FlowPreview
class AdImpressionDataManager(
        private val adImpressionRepository: AdImpressionStore) : AdImpressionQueries {

    override fun removeExpiredImpressions(): Flow<Int> =
            adImpressionRepository
                .removeExpired()
                .catch { error ->
                    Logger.logError(error)
                    // A failed removal is reported as zero impressions removed.
                    emit(0)
                }
                .conflate()
                .flowOn(Dispatchers.IO)

    override fun storeAdImpression(adImpression: IAdImpression): Flow<Boolean> =
            adImpressionRepository
                    .insertAdImpression(adImpression.toRealmModel())
                    .catch { error ->
                        Logger.logError(error)
                        // A failed insert reports false to the collector instead of throwing.
                        emit(false)
                    }
                    .conflate()
                    .flowOn(Dispatchers.IO)

    override fun queryAdImpressions(): Flow<AdImpression> =
        adImpressionRepository
            .getPendingAdImpressions()
            .catch { error ->
                Logger.logError(error)
                // On error nothing more is emitted, so the stream ends after any items it already
                // produced.
                emitAll(emptyFlow())
            }
            .buffer()
            .flowOn(Dispatchers.IO)

    /**
     * A null lookup result is dropped, so the flow may complete without emitting anything.
     */
    override fun markImpressionComplete(trackingUrl: String): Flow<Boolean> =
            adImpressionRepository
                    .getAdImpression(trackingUrl)
                    .filterNotNull()
                    .onEach { impression -> impression.isCompleted = true }
                    .flatMapConcat { impression -> adImpressionRepository.updateAdImpression(impression) }
                    .catch { error ->
                        Logger.logError(error)
                        emit(false)
                    }
                    .conflate()
                    .flowOn(Dispatchers.IO)
}
