package adtracking

import advertising.AdTrackingInfo
import app.analytics.AnalyticsTracker
import app.analytics.UrlBroadcaster

/** Hands on an ad cell's click-tracking URLs (own and third-party) to be called. */
fun AnalyticsTracker.broadcastCellUrl(info: AdTrackingInfo) {
    if (!info.isAdvert) return
    val broadcaster = this as? UrlBroadcaster ?: return
    listOf(info.clickTrackingUrl, info.thirdPartyClickUrl)
        .filterNot { it.isNullOrBlank() }
        .forEach { broadcaster.broadcastUrl(it!!) }
}

/** Hands on an ad cell's impression-tracking URLs (own and third-party) to be called. */
fun AnalyticsTracker.trackAdvert(info: AdTrackingInfo) {
    if (!info.isAdvert) return
    val broadcaster = this as? UrlBroadcaster ?: return
    listOf(info.impressionTrackingUrl, info.thirdPartyImpressionUrl)
        .filterNot { it.isNullOrBlank() }
        .forEach { broadcaster.broadcastUrl(it!!) }
}
