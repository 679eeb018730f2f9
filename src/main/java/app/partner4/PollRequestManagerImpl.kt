/*
 * Fetches poll responses through the inherited request cache, keyed by poll id; fetchUncached
 * calls the poll API on a miss.
 */
package app.partner4

import app.api.PollResponsesApi
import app.lifecycle.RequestLruCache
import com.beldevel.san.api.models.IPollResponses

internal class PollRequestManagerImpl(
    private val apiService: PollResponsesApi
) : RequestLruCache<String, IPollResponses>(15), PollResponsesService {
    override suspend fun getPollResponses(pollId: String): IPollResponses = pooledRequest(pollId)

    override suspend fun fetchUncached(key: String): IPollResponses = apiService.requestPollResponses(key)
}
