/*
 * Holds the title, URL, analytics event and text of one shared item.
 */
package app.dialogs

import com.beldevel.analytics.AnalyticsEvent

data class ShareItem(
    var sharingTitle: String, val sharingUrl: String, val sharedAnalyticsEvent: AnalyticsEvent,
    val shareText: String
)
