/*
 * Holds the benefit launcher, analytics tracker and link handler that `HighlightView` uses. It
 * also turns a highlight interaction into one tracked analytics event, whose fields depend on
 * whether the item belongs to the search feed.
 */
package com.beldevel.pages.homepage

import app.analytics.AnalyticsTracker
import androidx.lifecycle.ViewModel
import app.pages.QuameRiaLauncher
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.toAnalyticsEvent
import com.beldevel.san.content.models.FeedType
import deeplink.LinkHandler

class HighlightViewModel(
    val quameRiaHandler: QuameRiaLauncher,
    val broadcaster: AnalyticsTracker,
    val linkNavigator: LinkHandler
) : ViewModel() {

    fun trackHighlightEvent(
        highlightsItem: HighlightsItem,
        layoutPosition: Int,
        event: String,
        viewed: Boolean?
    ) {
        // Outside the search feed the action is always "Content Highlight Clicked" whatever
        // `event` says, and placement and shoppable are null. In the search feed the given event
        // is kept, with placement "recommended-search" and shoppable "non-shoppable".
        broadcaster.trackEvent(
            event = highlightsItem.toAnalyticsEvent(
                position = layoutPosition,
                eventAction = if (highlightsItem.feedType != FeedType.SearchFeed.value) {
                    "Content Highlight Clicked"
                } else {
                    event
                },
                placement = if (highlightsItem.feedType == FeedType.SearchFeed.value) {
                    "recommended-search"
                } else {
                    null
                },
                shoppable = if (highlightsItem.feedType == FeedType.SearchFeed.value) {
                    "non-shoppable"
                } else {
                    null
                },
                viewed = viewed
            )
        )
    }
}
