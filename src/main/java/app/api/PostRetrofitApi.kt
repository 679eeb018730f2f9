/*
 * Retrofit call for a single post that returns the wrapped Response, leaving status and null-body
 * checks to the caller.
 */
package app.api

import com.beldevel.san.api.models.Post
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface PostRetrofitApi {
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("posts/{postId}")
    suspend fun fetchPost(
        @Path("postId") postId: String
    ): Response<Post>
}
