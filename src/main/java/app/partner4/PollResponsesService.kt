/*
 * Declares a suspending fetch of a poll's responses, looked up by poll ID.
 */
package app.partner4

import com.beldevel.san.api.models.IPollResponses

interface PollResponsesService {
  suspend fun getPollResponses(pollId: String): IPollResponses
}
