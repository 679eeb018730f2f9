/*
 * Declares Retrofit GET endpoints for the futures service, each scoped by a region code path
 * segment and resolved against the Retrofit base URL; FuturesServiceImpl calls them and unwraps
 * the raw Response objects.
 */
package futures.data

import com.beldevel.futures.model.UDCollection
import com.beldevel.futures.model.UDSubscription
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The interface for the Retrofit FuturesRetrofitApi
 *
 */
interface FuturesRetrofitApi {

    @GET("api/{regionCode}/featured")
    suspend fun fetchFeaturedIds(@Path("regionCode") regionCode: String): Response<List<String>>

    /**
     * The collection goes in the query string, so region us and collection top request
     * api/us/subscriptions?collection=top.
     */
    @GET("api/{regionCode}/subscriptions")
    suspend fun fetchSubscriptions(@Path("regionCode") regionCode: String,
                                   @Query("collection") collection: String): Response<List<UDSubscription>>

    @GET("api/{regionCode}/subscriptions/{id}")
    suspend fun fetchSubscriptionById(@Path("regionCode") regionCode: String,
                                      @Path("id") id: String): Response<UDSubscription>

    @GET("api/{regionCode}/collections")
    suspend fun fetchCollections(@Path("regionCode") regionCode: String): Response<List<UDCollection>>
}
