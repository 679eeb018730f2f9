/*
 * Retrofit declaration that fetches a partner's posts as a Page, with the partner id in the path.
 */
package app.api

import com.beldevel.san.api.models.Page
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface PartnerPostsApi {

    @GET("partners/{partnerId}/posts")
    @Headers("Accept: application/vnd.unidays.v1+json")
    suspend fun getPartnerPosts(@Path("partnerId") partnerId: String): Response<Page>
}
