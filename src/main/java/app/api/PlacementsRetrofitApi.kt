/*
 * Retrofit call fetching placements for a place path segment plus query filters, returning the raw
 * Response so callers check the status themselves.
 */
package app.api

import com.beldevel.san.api.models.PlacementsResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface PlacementsRetrofitApi {
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("users/placements/{place}")
    suspend fun fetchPlacements(@Path("place") place: String, @QueryMap filters: Map<String, String>): Response<PlacementsResponse>
}
