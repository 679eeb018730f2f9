/*
 * Fetches a poll's response summary, returns an empty summary for the post on a 404, and otherwise
 * throws with the status message.
 */
package app.api

import com.beldevel.san.api.models.IPollResponses
import com.beldevel.san.api.models.PollResponses

class PollSummaryApiService(private val api: PollApi) : PollResponsesApi {

    override suspend fun requestPollResponses(postId: String): IPollResponses {
        val response = api.getPollSummary(postId)
        val body = response.body()
        // A success with a null body falls through, so it throws unless the code is 404.
        return if (response.isSuccessful && body != null) {
            response.body() as PollResponses
        } else if (response.code() == 404) {
            PollResponses(postId, arrayListOf())
        } else {
            throw IllegalStateException(response.message())
        }
    }
}
