/*
 * Declares a Retrofit GET of the categories endpoint that asks for the versioned JSON media type
 * and returns the raw Response.
 */
package app.api

import com.beldevel.san.api.models.PartnerCategoriesResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers

interface PartnerCategoriesApi {

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("categories")
    suspend fun listCategories(): Response<PartnerCategoriesResponse>
}
