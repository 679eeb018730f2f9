package app.impressions

import kotlinx.coroutines.Job

/**
 * Each operation returns a Job that the caller can join or cancel.
 */
interface AdImpressionJobs {

    /**
     * Synchronizes all local [AdImpression]s.
     */
    fun syncAdImpressions(): Job

    /**
     * Synchronizes a single [AdImpression] by [Id].
     *
     * @param Id The Id to synchronize.
     */
    fun syncAdImpression(Id: String): Job

    /**
     * Removes expired [AdImpression]s.
     */
    fun removeExpiredImpressions(): Job
}
