/*
 * Retrofit declarations for two subcategory feed endpoints with identical parameters: region is
 * sent as the UD-Region header, subCategory goes in the path and maxPosts in the max-posts query.
 */
package app.api

import com.beldevel.san.api.models.Page
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface SubCategoryFeedApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped.
     */
    @GET("/posts/feeds/subcategory-feed/{subCategory}")
    @Headers("Accept: application/vnd.unidays.v1+json")
    suspend fun getSubCategoryFeed(
        @Header("UD-Region") region: String,
        @Path("subCategory") subCategory: String,
        @Query("max-posts") maxPosts: Int
    ): Response<Page>

    @GET("/posts/subcategory-feed/{subCategory}")
    @Headers("Accept: application/vnd.unidays.v1+json")
    suspend fun getLegacySubCategoryFeed(
        @Header("UD-Region") region: String,
        @Path("subCategory") subCategory: String,
        @Query("max-posts") maxPosts: Int
    ): Response<Page>
}
