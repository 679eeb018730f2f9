/*
 * Sits between futures screens and the repository. Data requests are forwarded to the repository,
 * and their upstream work is moved to the IO dispatcher. Interaction callbacks log a line and send
 * one analytics event through the tracker. Tile events are built by SubscriptionEventFactory.
 * Collection and header events are built here with fixed action, category and extra fields.
 */
package app.factories

import app.analytics.AnalyticsTracker
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import com.beldevel.futures.model.UDSubscriptionData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.Logger

class FuturesUseCaseImpl(
    private val futuresRepository: FuturesRepository,
    private val analyticsManager: AnalyticsTracker
) : FuturesUseCase {

    /**
     * flowOn changes only the context of the upstream repository flow; the collector keeps its own
     * context.
     */
    override fun requestSubscriptionsByCollection(collectionName: String): Flow<List<UDSubscription>> {
        return futuresRepository.requestSubscriptionsByCollection(collectionName)
            .flowOn(Dispatchers.IO)
    }

    override fun onCollectionClicked(position: Int, collectionName: String) {
        Logger.log("Collection Clicked: $position, collection: $collectionName")
        // apply fills in the event, and let hands the finished event to trackEvent.
        AnalyticsEvent().apply {
            action = "Futures Collection Clicked"
            category = "futures"
            label = collectionName
            // feedType is always reported as "futures" here, whatever feed the collection sits in.
            putPairs(Pair("position", position), Pair("feedType", "futures"))
        }.let(analyticsManager::trackEvent)
    }

    override fun onTileViewed(
        position: Int,
        subscription: UDSubscriptionData,
        placement: FeedPlacement,
        feedType: FuturesFeedType
    ) {
        // Views are sent with a null relative position, unlike clicks, which pass the caller's
        // value through.
        Logger.log("Tile Viewed: $position, placement: $placement, feedType: $feedType, subscription: $subscription")
        analyticsManager.trackEvent(
            SubscriptionEventFactory.viewed(
                subscription,
                position,
                placement,
                feedType,
                null
            )
        )
    }

    override fun onHeaderClicked(link: String) {
        AnalyticsEvent().apply {
            action = "Futures Header Clicked"
            category = "futures"
            label = "futures"
            // A header click is always reported with the home-feed placement and feed type names,
            // both "home-feed", plus the destination link.
            putAll(
                mapOf(
                    Pair(
                        "placement",
                        FeedPlacement.HomeFeedPlacement.name
                    ),
                    Pair("feedType", FuturesFeedType.HomeFeedType.name),
                    Pair("linkDestination", link),
                )
            )
        }.let(analyticsManager::trackEvent)
    }

    override fun onTileClicked(
        position: Int,
        subscription: UDSubscriptionData,
        placement: FeedPlacement,
        feedType: FuturesFeedType,
        relativePosition: String?
    ) {
        Logger.log("Tile Clicked: $position, placement: $placement, feedType: $feedType, subscription: $subscription, relativePosition: $relativePosition")
        // Clicks use SubscriptionEventFactory.create, while views use viewed, so the two produce
        // separate event kinds from the same inputs.
        analyticsManager.trackEvent(
            SubscriptionEventFactory.create(
                subscription,
                position,
                placement,
                feedType,
                relativePosition
            )
        )
    }

    override fun requestFeaturedSubscriptions(): Flow<List<IUDSubscription>> {
        return futuresRepository.requestFeaturedSubscriptions()
            .flowOn(Dispatchers.IO)
    }

    override fun requestCollections(): Flow<List<UDCollection>> {
        return futuresRepository.requestCollections()
            .flowOn(Dispatchers.IO)
    }

    override suspend fun requestSubscriptionById(
        id: String
    ) {
        // The subscription the repository returns is dropped here. In FuturesRepositoryImpl, the
        // lasting effect is the local cache update, done here on the IO dispatcher.
        withContext(Dispatchers.IO) {
            futuresRepository.requestSubscriptionById(id)
        }
    }
}
