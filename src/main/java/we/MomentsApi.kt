package we

import com.beldevel.san.api.models.MomentResponse
import com.beldevel.san.api.models.ProductsResponse
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The backend's moments: the live and coming stories, and the products shown in one. */
interface MomentsApi {
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("moments")
    suspend fun getMoments(): MomentResponse

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("moments/{momentId}/products")
    suspend fun getProducts(@Path("momentId") momentId: String): ProductsResponse
}
