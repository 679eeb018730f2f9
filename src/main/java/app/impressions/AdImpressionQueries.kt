package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import com.beldevel.analytics.impressiontracking.models.IAdImpression
import kotlinx.coroutines.flow.Flow

/**
 * Read-only lookups over stored impressions. Each answer is delivered as a Flow rather than
 * returned directly.
 */
interface AdImpressionQueries {

    /**
     * Removes expired impressions.
     *
     * @return The count of impressions removed.
     */
    fun removeExpiredImpressions(): Flow<Int>

    /**
     * Stores the provided [adImpression].
     *
     * @param adImpression The impression to store.
     * @return TRUE if it was stored, otherwise FALSE.
     */
    fun storeAdImpression(adImpression: IAdImpression): Flow<Boolean>

    /**
     * Gets the [AdImpression]s still to be submitted.
     *
     * @return Each pending [AdImpression].
     */
    fun queryAdImpressions(): Flow<AdImpression>

    /**
     * Marks the [AdImpression] with the provided [trackingUrl] as completed.
     *
     * @param trackingUrl The URL of the ad impression.
     * @return TRUE if it was updated, otherwise FALSE.
     */
    fun markImpressionComplete(trackingUrl: String): Flow<Boolean>
}
