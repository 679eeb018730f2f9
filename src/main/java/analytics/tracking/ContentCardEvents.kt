/*
 * Gives typed, nullable access to the fields of a content-card analytics event. Each property
 * hands its get and set to the wrapped AnalyticsEvent through Kotlin property delegation, so that
 * type supplies the getValue and setValue operators. The card content is kept alongside the event.
 */
package analytics.tracking

import com.beldevel.analytics.AnalyticsEvent

/**
 * Manages property setting of analytic events for content cards
 */
internal class ContentCardEvents<T>(val content: T, event: AnalyticsEvent) {

    var tileType: String? by event
    var postName: String? by event
    var postType: String? by event
    var position: Int? by event
    var partnerId: String? by event
    var partner: String? by event
    var feedType: String? by event
    var contentCardVideoPlayed: Int? by event
    var contentCardVideoResumed: Int? by event
    var contentCardVideoPaused: Int? by event
    var contentCardVideoQ2: Int? by event
    var contentCardVideoQ3: Int? by event
    var contentCardVideoQ4: Int? by event
    var contentCardVideoCompleted: String? by event
    var postId: String? by event
    var postScore: Float? by event
    var flightId: String? by event
}
