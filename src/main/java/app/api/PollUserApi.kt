/*
 * Declares a suspend call returning a user's response for a given poll.
 */
package app.api

import com.beldevel.san.api.models.PollUserResponse

interface PollUserApi {

    suspend fun pollUser(pollId: String, userId: String): PollUserResponse
}
