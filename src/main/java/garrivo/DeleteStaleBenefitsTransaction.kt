/*
 * Deletes every object in a RealmResults set that was built beforehand. It returns true on success
 * and null on failure, and primary key clashes are kept out of the debug log.
 */
package garrivo

import io.realm.Realm
import io.realm.RealmResults
import io.realm.exceptions.RealmPrimaryKeyConstraintException

class DeleteStaleBenefitsTransaction(private val results: RealmResults<*>) : Function1<Realm, Boolean?> {
    override fun invoke(realm: Realm): Boolean? {
        val resultFailure = runCatching {
            // An empty Realm has nothing to delete, so this reports true without touching results.
            if (realm.isEmpty) {
                true
            } else {
                results.deleteAllFromRealm()
            }
        }
        resultFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(timber.log.Timber.Forest::d)

        return resultFailure.getOrNull()
    }
}
