/*
 * Retrofit declarations for two category feed GET endpoints that differ only in path. Each puts
 * the category in the path and maxPosts in the max-posts query, returning Response<Page>.
 */
package app.api

import com.beldevel.san.api.models.Page
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface CategoryFeedApi {

    @GET("posts/feeds/category-feed/{category}")
    @Headers("Accept: application/vnd.unidays.v1+json")
    suspend fun getCategoryFeed(@Path("category") category: String, @Query("max-posts") maxPosts: Int): Response<Page>

    @GET("posts/category-feed/{category}")
    @Headers("Accept: application/vnd.unidays.v1+json")
    suspend fun getLegacyCategoryFeed(@Path("category") category: String, @Query("max-posts") maxPosts: Int): Response<Page>
}
