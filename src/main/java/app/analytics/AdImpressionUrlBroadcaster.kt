package app.analytics

import app.impressions.AdImpressionJobs

/** Stores each impression URL; the stored URLs are then sent by the ad-impression worker. */
class AdImpressionUrlBroadcaster(private val jobs: AdImpressionJobs) : UrlBroadcaster {

    override fun broadcastUrl(url: String) {
        jobs.storeNewTrackingUrl(url)
    }
}
