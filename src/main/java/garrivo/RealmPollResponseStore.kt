package garrivo

import com.beldevel.san.userstore.models.PollResponseDataObject
import io.realm.Realm
import io.realm.RealmConfiguration

class RealmPollResponseStore(private val realmConfiguration: RealmConfiguration) : PollResponseStore {
    override
    /**
     * The match must hold on both pollId and userId. The result goes through
     * realm.copyFromRealm inside use, before the instance closes. A managed object read after
     * close would throw.
     */
    suspend fun fetchPollResponse(pollId: String, userId: String): PollResponseDataObject? {
        Realm.getInstance(realmConfiguration).use { realm: Realm ->
            return realm
                .where(PollResponseDataObject::class.java)
                .equalTo("pollId", pollId)
                .and()
                .equalTo("userId", userId)
                .findFirst()
                ?.let { realm.copyFromRealm(it) }
        }
    }

    override
    suspend fun savePollResponse(pollResponse: PollResponseDataObject) {
        // use closes the instance on every path.
        Realm.getInstance(realmConfiguration).use { realm ->
            val transaction = SavePollResponseTransaction(pollResponse)
            var saved: PollResponseDataObject? = null
            // Opens a transaction only when none is running; without a result the block is invoked directly.
            if (!realm.isInTransaction) {
                realm.executeTransaction { saved = transaction(it) }
            }
            saved ?: transaction(realm)
        }
    }
}
