/*
 * Turns a HighlightsItem into analytics data in two ways: filling an AnalyticsEventBuilder2 from
 * its item, and building an AnalyticsEvent from fixed pairs plus optional ones added only when
 * present and non-blank.
 */
package com.beldevel.pages.homepage.models

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.content.models.FeedType
import eventbuilder.AnalyticsEventBuilder2

fun AnalyticsEventBuilder2<HighlightsItem>.defaults() {
    feedType = item?.feedType

    postId = item?.postId

    postType = item?.postType?.analyticsValue

    // String templates turn a null item or title into the text "null" rather than a null field.
    title = "${item?.title}"
    partnerName = "${item?.partnerName}"
    partnerId = item?.partnerId

    // A null score leaves the builder's existing postScore untouched.
    item?.postScore?.let { postScore = it }
}

fun HighlightsItem.toAnalyticsEvent(
    position: Int,
    eventAction: String,
    eventLabel: String = this.title,
    placement: String? = null,
    shoppable: String? = null,
    isViewed: Boolean? = null,
): AnalyticsEvent = AnalyticsEvent(
    "position" to position,
    "feedType" to this.feedType,
    "highlightName" to this.title,
    "partnerId" to this.partnerId,
    "partner" to this.partnerName,
    "postType" to (this.postType?.analyticsValue ?: this.type.type),
    "benefitId" to this.benefitId,
    "benefitType" to this.benefitType.type,
    "flightId" to (flightId ?: "organic")
).apply {
    action = eventAction
    category = "content"
    // postName wins over the caller's label, which itself defaults to the title.
    label = postName ?: eventLabel

    postId?.takeIf { it.isNotBlank() }?.let {
        putPairs("postId" to it)
    }
    if (isAdvert) {
        priorityId?.takeIf { it.isNotBlank() }?.let {
            putPairs("priorityId" to it)
        }
    }

    if (postScore != null) {
        putPairs("postScore" to postScore)
    }

    placement?.takeIf { it.isNotBlank() }?.let {
        putPairs("placement" to it)
    }

    shoppable?.takeIf { it.isNotBlank() }?.let {
        putPairs("shoppable" to it)
    }

    // In the search feed a viewed card counts as an impression, while isViewed false or null
    // counts as a click below.
    if (feedType == FeedType.SearchFeed.value && isViewed == true) {
        putPairs("contentCardViewed" to 1)
        putPairs("impression" to 1)
    }
    if (feedType == FeedType.SearchFeed.value && isViewed != true) {
        putPairs("click" to 1)
    }
    // Always sent, as an empty string when postName is null.
    putPairs("postName" to (postName ?: ""))

    adId?.takeIf { it.isNotBlank() }?.let {
        putPairs("adId" to it)
    }
}
