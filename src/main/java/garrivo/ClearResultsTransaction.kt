/*
 * Deletes the given RealmResults when run as a transaction body, yielding null instead of throwing
 * if anything fails.
 */
package garrivo

import io.realm.Realm
import io.realm.RealmResults
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import timber.log.Timber

/**
 * Clears all given realm results
 */
internal class ClearResultsTransaction(
    private val results: RealmResults<*>
): Function1<Realm, Any?> {

    override fun invoke(transactionRealm: Realm): Any? = runCatching {
        // An empty realm yields true without touching the results.
        if (transactionRealm.isEmpty) true else results.deleteAllFromRealm()
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) {
            Timber.d(e)
        }
    }.getOrNull()
}
