/*
 * Reads one user's poll response, treats a 404 as no response, and throws on any other failure.
 */
package app.api

import com.beldevel.san.api.models.PollUserResponse

class PollResponseService(private val api: PollApi) : PollUserApi {

    override suspend fun pollUser(postId: String, userId: String): PollUserResponse {
        val response = api.getUserResponse(postId, userId)
        return if (response.isSuccessful) {
            response.body() as PollUserResponse
        } else if (response.code() == 404) {
            // On a 404, a response with a null option is returned instead of an error.
            PollUserResponse(null)
        } else {
            throw IllegalStateException(response.message())
        }
    }
}
