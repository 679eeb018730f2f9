/*
 * Submits a user's chosen poll option on the IO dispatcher and reports success as a Boolean.
 */
package app.api

import com.beldevel.san.api.models.PollUserResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PollSubmitApiService(var api: PollApi) : SubmitEntryApi {

    override suspend fun submitEntry(userId: String, postId: String, option: Int): Boolean = withContext(Dispatchers.IO) {
        return@withContext try {
            api.submitUserResponse(postId, userId, PollUserResponse(option)).isSuccessful
        } catch (ex: Throwable) {
            // Any thrown error, such as a network failure, gives false instead of propagating.
            false
        }
    }
}
