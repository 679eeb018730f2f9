package com.beldevel.san.inbox.tracking

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem

/**
 * The analytics event for a view or click on an inbox row: the given category, action and label,
 * the row's partner and post, and the row's position extras (from [extras], or [position] and
 * [partnerCount]).
 */
fun InboxItem.inboxTrackingEvent(
    extras: AnalyticsEvent? = null,
    position: Int? = null,
    partnerCount: Int? = null,
    category: String,
    action: String,
    title: String
): AnalyticsEvent = AnalyticsEvent().apply {
    extras?.let { map.putAll(it.map) }
    position?.let { put("position", it) }
    partnerCount?.let { put("partnerCount", it) }
    this.category = category
    this.action = action
    label = title
    put("partnerId", partnerId)
    put("partnerName", partnerName)
    postId?.let { put("postId", it) }
}
