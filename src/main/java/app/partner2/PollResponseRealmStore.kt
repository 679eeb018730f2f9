/*
 * Adapts the poll response store to the Realm DAO: a save converts the response with toRealmModel
 * before storing it, and a load returns the DAO's result as is, null included.
 */
package app.partner2

import com.beldevel.san.userstore.models.IPollResponseDataObject
import com.beldevel.san.userstore.models.toRealmModel
import garrivo.RealmPollResponseStore as PollResponseDao

internal class PollResponseRealmStore(private val dao: PollResponseDao) :
    PollResponseStore {

    override suspend fun savePollResponse(pollResponse: IPollResponseDataObject) {
        dao.savePollResponse(pollResponse.toRealmModel())
    }

    override suspend fun loadPollResponse(
        pollId: String,
        userId: String
    ): IPollResponseDataObject? {
        return dao.fetchPollResponse(pollId, userId)
    }
}
