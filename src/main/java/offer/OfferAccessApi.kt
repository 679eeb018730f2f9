package offer

import com.beldevel.access.models.OfferAccessRequest
import com.beldevel.access.models.OfferAccessResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * Retrofit service that asks the backend for a code for one offer.
 */
interface OfferAccessApi {

    @Headers("Content-Type: application/json")
    @POST("access/offer")
    suspend fun requestOfferAccess(@Body body: OfferAccessRequest): Response<OfferAccessResponse>
}
