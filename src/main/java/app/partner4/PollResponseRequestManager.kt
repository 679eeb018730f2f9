/*
 * Looks up the current user's response to a poll through the pooled request cache and falls back
 * to an empty response.
 */
package app.partner4

import app.api.PollUserApi
import app.lifecycle.RequestLruCache
import account.UserIdProvider
import com.beldevel.san.api.models.IPollUserResponse
import com.beldevel.san.api.models.PollUserResponse

class PollResponseRequestManager(
    private val pollResponseAPIService: PollUserApi,
    private val userIdProvider: UserIdProvider
) : RequestLruCache<PollResponseRequest, IPollUserResponse>(15), PollUserService {

    override suspend fun getPollUserResponse(pollId: String): IPollUserResponse {
        // A null or blank user id returns an empty response without making any request.
        if (userIdProvider.userId.orEmpty().isBlank()) {
            return PollUserResponse(null)
        }

        // Any throwable from the pooled request becomes an empty response instead of propagating.
        return try {
            pooledRequest(PollResponseRequest(userIdProvider.userId.orEmpty(), pollId))
        } catch (throwable: Throwable) {
            PollUserResponse(null)
        }

    }

    /**
     * Passes pollId first and userId second to pollUser.
     */
    override suspend fun fetchUncached(request: PollResponseRequest): IPollUserResponse {
        return pollResponseAPIService.pollUser(request.pollId, request.userId)
    }

}
