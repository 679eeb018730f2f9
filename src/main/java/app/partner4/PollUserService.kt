/*
 * Declares a suspending fetch of the user's response to a poll, looked up by poll ID.
 */
package app.partner4

import com.beldevel.san.api.models.IPollUserResponse

interface PollUserService {
  suspend fun getPollUserResponse(pollId: String): IPollUserResponse
}
