package app.partner2

import com.beldevel.san.userstore.models.IPollResponseDataObject

/**
 * Interface for storing and receiving user selection within a given Partner Poll
 */
interface PollResponseRepository {
    /**
     * Stores the users poll position
     * @param pollId the id of the poll which the user participated in
     * @param pollResponseIndex the index of the selected poll item
     */
    suspend fun submitPollResponse(pollId: String, pollResponseIndex: Int)

    /**
     * Fetches the users previously stored poll answer
     * @param pollId the id of the poll which the user did participate in
     * @returns the IPollResponseDataObject of the participated poll, or null when none is stored
     */
    suspend fun fetchPollResponse(pollId: String): IPollResponseDataObject?
}
