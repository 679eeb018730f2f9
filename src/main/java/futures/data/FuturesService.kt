/*
 * Defines suspend calls that fetch featured ids, subscriptions and collections for a region and
 * return plain values; FuturesServiceImpl backs it with the Retrofit API.
 */
package futures.data

import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription

internal interface FuturesService {

    suspend fun fetchFeaturedIds(regionCode: String): List<String>
    suspend fun fetchSubscriptions(regionCode: String, collection: String): List<UDSubscription>
    suspend fun fetchSubscriptionById(regionCode: String, id: String): UDSubscription
    suspend fun fetchCollections(regionCode: String): List<UDCollection>
}
