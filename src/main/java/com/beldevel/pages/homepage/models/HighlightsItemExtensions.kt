/*
 * Turns a HighlightsItem into analytics data in two ways: defaults() copies its fields onto a
 * ContentCardEvents whose content is the item, and toAnalyticsEvent builds a content-category
 * AnalyticsEvent from the item plus the caller's position, action and optional tags. Optional
 * values are added only when present and, for strings, only when not blank.
 */
@file:JvmName("HighlightsItemKt")

package com.beldevel.pages.homepage.models

import analytics.tracking.ContentCardEvents
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.FeedType

internal fun ContentCardEvents<HighlightsItem>.defaults() {
    feedType = content?.feedType
    postId = content?.postId
    postType = content?.postType?.analyticsValue
    // A null title or partner name becomes the text "null" here, not null.
    postName = content?.title.toString()
    partner = content?.partnerName.toString()
    partnerId = content?.partnerId
    if (content?.postScore != null) {
        postScore = content?.postScore
    }
}

fun HighlightsItem.toAnalyticsEvent(
    position: Int,
    eventAction: String,
    eventLabel: String = title,
    placement: String? = null,
    shoppable: String? = null,
    viewed: Boolean? = null
): AnalyticsEvent {
    // This is null when either postType or its analyticsValue is missing, and then falls back to
    // the raw type string.
    val postTypeValue = postType?.analyticsValue ?: type.type
    val event = AnalyticsEvent(
        Pair("position", position),
        Pair("feedType", feedType),
        Pair("highlightName", title),
        Pair("partnerId", partnerId),
        Pair("partner", partnerName),
        Pair("postType", postTypeValue),
        Pair("benefitId", benefitId),
        Pair("benefitType", benefitType.type),
        Pair("flightId", flightId ?: "organic"),
    ).apply {
        action = eventAction
        category = "content"
        // A postName takes precedence over the label, which defaults to title.
        label = postName ?: eventLabel
        postId?.takeIf(String::isNotBlank)?.let {
            putPairs(Pair("postId", it))
        }
        if (isAdvert) {
            priorityId?.takeIf(String::isNotBlank)?.let {
                putPairs(Pair("priorityId", it))
            }
        }
        postScore?.let {
            putPairs(Pair("postScore", it))
        }
        placement?.takeIf(String::isNotBlank)?.let {
            putPairs(Pair("placement", it))
        }
        shoppable?.takeIf(String::isNotBlank)?.let {
            putPairs(Pair("shoppable", it))
        }
        // In the search feed, viewed true marks an impression, while false or null counts as a
        // click; other feeds get neither.
        if (feedType == FeedType.SearchFeed.value && viewed == true) {
            putPairs(Pair("contentCardViewed", 1))
            putPairs(Pair("impression", 1))
        }
        if (feedType == FeedType.SearchFeed.value && viewed != true) {
            putPairs(Pair("click", 1))
        }
        putPairs(Pair("postName", postName ?: ""))
        adId?.let{
            if (it.isNotBlank()) {
                putPairs(Pair("adId", it))
            }
        }
    }
    return event
}
