/*
 * Inserts or overwrites a poll response in the given Realm by primary key and returns the managed
 * copy, or null on any failure. Failures other than primary key clashes go to the debug log.
 */
package garrivo

import com.beldevel.san.userstore.models.PollResponseDataObject
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class SavePollResponseTransaction(val pollResponse: PollResponseDataObject) :
    Function1<Realm, PollResponseDataObject?> {
    override fun invoke(realm: Realm): PollResponseDataObject? {
        val pollResponseFailure = runCatching<PollResponseDataObject> {
            realm.copyToRealmOrUpdate(pollResponse)
        }
        pollResponseFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(timber.log.Timber.Forest::d)
        return pollResponseFailure.getOrNull()
    }
}
