/*
 * Suspending save and load of poll responses; a load by poll id and user id may return null.
 */
package app.partner2

import com.beldevel.san.userstore.models.IPollResponseDataObject

interface PollResponseStore {
    suspend fun savePollResponse(pollResponse: IPollResponseDataObject)
    suspend fun loadPollResponse(pollId: String, userId: String): IPollResponseDataObject?
}
