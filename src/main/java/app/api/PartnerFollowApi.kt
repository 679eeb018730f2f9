/*
 * Declares the Retrofit endpoints for a user's partner follows under /users/{userId}/follows, each
 * sending a versioned Accept header. Follow and unfollow are PUT and DELETE on the same
 * per-partner path, and the PUT exists with or without an attribution body. A GET on that path
 * returns the raw status response.
 */
package app.api

import com.beldevel.san.api.models.PartnerJoinAttribution
import com.beldevel.san.api.models.UserPartnerFollows
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PUT
import retrofit2.http.Path

interface PartnerFollowApi {
    @Headers("Accept: application/vnd.unidays.v1+json")
    @PUT("/users/{userId}/follows/{partnerId}")
    suspend fun putFollow(
        @Path("userId") userId: String,
        @Path("partnerId") partnerId: String,
        @Body attribution: PartnerJoinAttribution
    ): Response<ResponseBody>

    @Headers("Accept: application/vnd.unidays.v1+json")
    @DELETE("/users/{userId}/follows/{partnerId}")
    suspend fun deleteFollow(
        @Path("userId") userId: String,
        @Path("partnerId") partnerId: String,
    ): Response<ResponseBody>

    /**
     * Unlike the other calls, this one returns the model itself, so Retrofit throws on a non-2xx
     * status instead of handing back a Response.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("/users/{userId}/follows")
    suspend fun getUserFollows(@Path("userId") userId: String): UserPartnerFollows

    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("/users/{userId}/follows/{partnerId}")
    suspend fun getFollowStatus(
        @Path("userId") userId: String,
        @Path("partnerId") partnerId: String,
    ): Response<ResponseBody>

    @Headers("Accept: application/vnd.unidays.v1+json")
    @PUT("/users/{userId}/follows/{partnerId}")
    suspend fun putFollowWithoutBody(
        @Path("userId") userId: String,
        @Path("partnerId") partnerId: String
    ): Response<ResponseBody>
}
