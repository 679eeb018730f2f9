package app.impressions

import com.beldevel.analytics.impressiontracking.models.AdImpression
import kotlinx.coroutines.flow.Flow

/**
 * Storage operations for impressions, each returned as a Flow. Inserts and updates report their
 * outcome as a Boolean.
 */
interface AdImpressionStore {

    /**
     * Removes the expired ad impressions.
     *
     * @return The count removed.
     */
    fun removeExpired(): Flow<Int>

    /**
     * Updates the provided ad impression.
     *
     * @param IAdImpression The ad impression to update.
     */
    fun updateAdImpression(IAdImpression: AdImpression): Flow<Boolean>

    /**
     * Inserts the provided ad impression.
     *
     * @param IAdImpression The ad impression to insert.
     */
    fun insertAdImpression(IAdImpression: AdImpression): Flow<Boolean>

    /**
     * Gets an ad impression by Id.
     *
     * @param Id The Id to look for.
     */
    fun getAdImpression(Id: String): Flow<AdImpression?>

    /**
     * Gets ad impressions that require synchronization.
     *
     * @return An observable Ad Impression flow.
     */
    fun getPendingAdImpressions(): Flow<AdImpression>
}
