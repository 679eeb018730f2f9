package garrivo

import com.beldevel.san.userstore.models.PollResponseDataObject

interface PollResponseStore {

    /**
     * Both calls return an untyped Any?, so callers must know what comes back.
     */
    suspend fun savePollResponse(pollResponse: PollResponseDataObject): Any?

    suspend fun fetchPollResponse(partnerId: String, pollId: String): Any?
}
