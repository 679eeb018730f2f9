/*
 * Feature-level contract for futures screens: data requests exposed as flows or a suspend call,
 * plus callbacks that report collection, tile and header interactions.
 */
package app.factories

import com.beldevel.futures.model.IUDSubscription
import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import com.beldevel.futures.model.UDSubscriptionData
import kotlinx.coroutines.flow.Flow

interface FuturesUseCase {
    fun requestSubscriptionsByCollection(collectionName: String): Flow<List<UDSubscription>>
    fun requestFeaturedSubscriptions(): Flow<List<IUDSubscription>>
    fun requestCollections(): Flow<List<UDCollection>>

    /**
     * Returns nothing, so callers see the fetched subscription only through whatever the
     * repository does with it.
     */
    suspend fun requestSubscriptionById(id: String)
    fun onCollectionClicked(position: Int, collectionName: String)
    fun onTileViewed(
        position: Int,
        subscription: UDSubscriptionData,
        placement: FeedPlacement,
        feedType: FuturesFeedType
    )

    fun onHeaderClicked(link: String)

    /**
     * relativePosition defaults to null for callers that have no relative position to report.
     */
    fun onTileClicked(
        position: Int,
        subscription: UDSubscriptionData,
        placement: FeedPlacement,
        feedType: FuturesFeedType,
        relativePosition: String? = null
    )
}
