package app.impressions

import kotlinx.coroutines.Job

/**
 * Each operation returns a Job that the caller can join or cancel.
 */
interface AdImpressionJobs {

    /**
     * Sends every stored [AdImpression] not yet submitted.
     */
    fun submitTrackingUrls(): Job

    /**
     * Stores a new [AdImpression] for the tracking URL and queues its submission.
     *
     * @param trackingUrl The URL to call.
     */
    fun storeNewTrackingUrl(trackingUrl: String): Job

    /**
     * Removes expired [AdImpression]s.
     */
    fun cleanupExpiredTrackingUrls(): Job
}
