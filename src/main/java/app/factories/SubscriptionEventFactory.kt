/*
 * Builds analytics events for subscription tiles. create and viewed differ only in the action
 * string, and both pass everything else to event, which fills seven fixed keys.
 */
package app.factories

import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.futures.model.UDSubscriptionData

/** Analytics events for a subscription tile shown in or clicked on a feed. */
object SubscriptionEventFactory {

    /** A click on the tile. */
    fun create(
        subscription: UDSubscriptionData,
        position: Int,
        placement: FeedPlacement,
        feedType: FuturesFeedType,
        relativePosition: String?
    ): AnalyticsEvent = event("Futures Tile Clicked", subscription, position, placement, feedType, relativePosition)

    /** The tile came on screen. */
    fun viewed(
        subscription: UDSubscriptionData,
        position: Int,
        placement: FeedPlacement,
        feedType: FuturesFeedType,
        relativePosition: String?
    ): AnalyticsEvent = event("Futures Tile Viewed", subscription, position, placement, feedType, relativePosition)

    /**
     * placement and feedType are recorded by enum name, label is the subscription id and
     * relativePosition is passed as given, null included. For example, viewed at position 3 gives
     * action "Futures Tile Viewed" and position 3.
     */
    private fun event(
        action: String,
        subscription: UDSubscriptionData,
        position: Int,
        placement: FeedPlacement,
        feedType: FuturesFeedType,
        relativePosition: String?
    ) = AnalyticsEvent(
        "category" to "futures",
        "action" to action,
        "label" to subscription.id,
        "position" to position,
        "placement" to placement.name,
        "feedType" to feedType.name,
        "relativePosition" to relativePosition
    )
}
