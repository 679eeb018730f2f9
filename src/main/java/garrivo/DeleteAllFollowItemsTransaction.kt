/*
 * Deletes every stored LocalPartnerFollowItem from the realm it runs in, returning the deletion
 * result or null on failure.
 */
package garrivo

import com.beldevel.san.userstore.models.LocalPartnerFollowItem
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import timber.log.Timber

internal class DeleteAllFollowItemsTransaction: Function1<Realm, Any?> {

    override fun invoke(transactionRealm: Realm): Any? = runCatching {
        // The query runs on the transaction realm, so the results belong to the instance that
        // performs the delete.
        transactionRealm.where(LocalPartnerFollowItem::class.java)
                .findAll()
                .deleteAllFromRealm()
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) {
            Timber.d(e)
        }
    }.getOrNull()
}
