/*
 * Ties poll responses to the account store's current user id, used by both submit and fetch;
 * submit builds the response id as poll id, colon, user id. Example: poll "p1" answered by user
 * "u7" gets id "p1:u7", so repeat submissions by one user for one poll share an id.
 */
package app.partner2

import account.UserAccountStore
import com.beldevel.san.userstore.models.IPollResponseDataObject
import com.beldevel.san.userstore.models.PollResponseDataObject
import app.auth.getUserId

internal class PollResponseRepositoryImpl(
    private val pollResponseStore: PollResponseStore,
    private val authenticationManager: UserAccountStore
) : PollResponseRepository {

    override suspend fun submitPollResponse(pollId: String, pollResponseIndex: Int) {
        PollResponseDataObject(
            pollResponseId = "$pollId:${authenticationManager.getUserId()}",
            pollId = pollId,
            userId = authenticationManager.getUserId(),
            pollResponseIndex = pollResponseIndex
        ).let {
            pollResponseStore.savePollResponse(it)
        }
    }

    override suspend fun fetchPollResponse(pollId: String): IPollResponseDataObject? {
        val userId = authenticationManager.getUserId()
        return pollResponseStore.loadPollResponse(pollId, userId)
    }
}
