/*
 * Declares the Retrofit calls for a post's poll: reading the response summary, and reading or
 * submitting one user's response. Each call sends the versioned Accept header and returns the raw
 * Response. The leading slash in each path resolves it from the host root, not from the base URL's
 * path.
 */
package app.api

import com.beldevel.san.api.models.PollResponses
import com.beldevel.san.api.models.PollUserResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface PollApi {

    /**
     * Get a summary of the current responses to the poll.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("/posts/{postId}/poll/response-summary")
    suspend fun getPollSummary(
            @Path("postId") postId: String
    ): Response<PollResponses>

    /**
     * Posts the chosen response as the request body; with Response<Void>, only the status code
     * tells whether it succeeded.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @POST("/posts/{postId}/poll/responses/{userId}")
    suspend fun submitUserResponse(
            @Path("postId") postId: String,
            @Path("userId") userId: String,
            @Body body: PollUserResponse
    ): Response<Void>

    /**
     * Get the user's current response to the poll.
     */
    @Headers("Accept: application/vnd.unidays.v1+json")
    @GET("/posts/{postId}/poll/responses/{userId}")
    suspend fun getUserResponse(
            @Path("postId") postId: String,
            @Path("userId") userId: String
    ): Response<PollUserResponse>

}
