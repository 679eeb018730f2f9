package garrivo

import com.beldevel.san.userstore.models.PollResponseDataObject

interface PollResponseStore {

    /**
     * Both calls return an untyped Any?, so callers must know what comes back.
     */
    fun savePollResponse(pollResponse: PollResponseDataObject): Any?

    fun fetchPollResponse(partnerId: String, pollId: String): Any?
}
