package com.beldevel.pages.views.cells.youtube

import analytics.tracking.ContentCardEvents
import com.beldevel.analytics.AnalyticsEvent

/** Sets a content card's analytics values on this event through [ContentCardEvents]. */
internal fun <T> AnalyticsEvent.contentCard(content: T, block: ContentCardEvents<T>.() -> Unit) {
    ContentCardEvents(content, this).block()
}
