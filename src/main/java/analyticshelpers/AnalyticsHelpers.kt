/*
 * Builds analytics events and tracking calls for the feed adapters. trackCellClick forwards a cell
 * to the click-URL broadcast only when it is an AdTrackingInfo; other cells are ignored. Both
 * event builders put "category" to "service" first, followed by the caller's values.
 */
package analyticshelpers

import adtracking.broadcastCellUrl
import advertising.AdTrackingInfo
import app.analytics.AnalyticsTracker
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.IContentCell

/** Events and tracking calls shared by the feed adapters. */
object AnalyticsHelpers {

    /** A click on an ad cell calls its click-tracking URLs. */
    fun trackCellClick(tracker: AnalyticsTracker, cell: IContentCell) {
        (cell as? AdTrackingInfo)?.let { tracker.broadcastCellUrl(it) }
    }

    /**
     * cellId becomes the event's label, and position stays an Int.
     */
    fun mireriaEvent(action: String, feedType: String, flightId: String, priorityId: String, position: Int, cellId: String) =
        AnalyticsEvent(
            "category" to "service",
            "action" to action,
            "label" to cellId,
            "feedType" to feedType,
            "flightId" to flightId,
            "priorityId" to priorityId,
            "position" to position
        )

    /**
     * A null label becomes "", so the event always carries a label key.
     */
    fun dismissableMireriaEvent(action: String, feedType: String, label: String?) =
        AnalyticsEvent(
            "category" to "service",
            "action" to action,
            "label" to label.orEmpty(),
            "feedType" to feedType
        )
}
