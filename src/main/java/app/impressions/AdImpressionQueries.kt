package app.impressions

import com.beldevel.analytics.impressiontracking.models.IAdImpression
import kotlinx.coroutines.flow.Flow

/**
 * Read-only lookups over stored impressions. Each answer is delivered as a Flow rather than
 * returned directly.
 */
interface AdImpressionQueries {

    /**
     * Gets the count of impressions.
     *
     * @return The count of impressions.
     */
    fun countAdImpressions(): Flow<Int>

    /**
     * Checks if the provided [adImpression] exists.
     *
     * @param adImpression The impression to check for existence.
     * @return TRUE if the impression exists, otherwise FALSE.
     */
    fun hasAdImpression(adImpression: IAdImpression): Flow<Boolean>

    /**
     * Gets the latest [AdImpression] created.
     *
     * @return The latest [AdImpression] created.
     */
    fun getLatestAdImpression(): Flow<IAdImpression?>

    /**
     * Checks if an [AdImpression] with the provided [Id] exists.
     *
     * @param Id The Id of the ad impression to check for existence.
     * @return TRUE if it exists, otherwise FALSE.
     */
    fun exists(Id: String): Flow<Boolean>
}
