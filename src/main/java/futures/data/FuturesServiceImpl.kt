/*
 * Wraps FuturesRetrofitApi so callers get bodies instead of Response objects. A successful list
 * call returns its body, or an empty list when the body is null. Any unsuccessful status throws
 * IllegalStateException.
 */
package futures.data

import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription

internal class FuturesServiceImpl(private val api: FuturesRetrofitApi) : FuturesService {
    override suspend fun fetchFeaturedIds(regionCode: String): List<String> {
        val response = api.fetchFeaturedIds(regionCode)
        // isSuccessful covers HTTP codes 200 through 299, so a 404, for example, reaches the throw
        // below.
        if (response.isSuccessful) return response.body() ?: emptyList()
        throw IllegalStateException("FuturesAPIService: FeaturedSubscriptions request was not successful")
    }

    override suspend fun fetchSubscriptions(regionCode: String, collection: String): List<UDSubscription> {
        val response = api.fetchSubscriptions(regionCode, collection)
        if (response.isSuccessful) return response.body() ?: emptyList()
        throw IllegalStateException("FuturesAPIService: SubscriptionsByCollection request was not successful")
    }

    /**
     * Unlike the list calls, a successful response with no body is an error here, because a single
     * subscription has no empty default to fall back on.
     */
    override suspend fun fetchSubscriptionById(regionCode: String, id: String): UDSubscription {
        val response = api.fetchSubscriptionById(regionCode, id)
        if (response.isSuccessful) return response.body()
                ?: throw IllegalStateException("FuturesAPIService: SubscriptionById response was null")
        throw IllegalStateException("FuturesAPIService: SubscriptionById request was not successful")
    }

    override suspend fun fetchCollections(regionCode: String): List<UDCollection> {
        val response = api.fetchCollections(regionCode)
        if (response.isSuccessful) return response.body() ?: emptyList()
        throw IllegalStateException("FuturesAPIService: Collections request was not successful")
    }
}
