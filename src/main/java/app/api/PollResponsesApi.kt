package app.api

import com.beldevel.san.api.models.IPollResponses

/**
 * Requests poll responses
 *
 * @return The [IPollResponses]
 */
interface PollResponsesApi {

    /**
     * Returns the interface type, so callers must not assume a concrete class.
     */
    suspend fun requestPollResponses(pollId: String): IPollResponses
}
