package country.geolocation

import com.beldevel.country.models.GeolocationResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The interface for the Retrofit GeolocationApi
 *
 */
interface GeolocationApi {

    /**
     * Fetch geolocation.
     *
     * @return the response
     */
    @GET
    suspend fun fetchGeolocation(@Url url: String): Response<GeolocationResponse>
}
