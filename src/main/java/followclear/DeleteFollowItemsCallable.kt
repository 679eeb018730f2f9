package followclear

import garrivo.DeleteAllFollowItemsTransaction
import garrivo.RealmPartnerFollowStore
import java.util.concurrent.Callable

/**
 * Clears every follow item kept by [store] in one write transaction. True when the rows were
 * deleted, false when the delete failed.
 */
class DeleteFollowItemsCallable(private val store: RealmPartnerFollowStore) : Callable<Boolean> {

    override fun call(): Boolean = store.openRealm().use { realm ->
        val transaction = DeleteAllFollowItemsTransaction()
        var deleted: Any? = null
        // Realm rejects nested transactions, so a running one is joined instead.
        if (!realm.isInTransaction) {
            realm.executeTransaction { deleted = transaction(it) }
        } else {
            deleted = transaction(realm)
        }
        deleted == true
    }
}
