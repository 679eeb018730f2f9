/*
 * Removes all objects in the given RealmResults when invoked with a realm, returning null on
 * failure and logging non-primary-key errors at debug.
 */
package garrivo

import io.realm.Realm
import io.realm.RealmResults
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import timber.log.Timber

/**
 * Deletes all given realm results
 */
internal class DeleteResultsTransaction(
        private val results: RealmResults<*>
) : Function1<Realm, Any?> {

    override fun invoke(transactionRealm: Realm): Any? = runCatching {
        // When the realm holds nothing, returns true and skips deletion.
        if (transactionRealm.isEmpty) true else results.deleteAllFromRealm()
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) {
            Timber.d(e)
        }
    }.getOrNull()
}
