package garrivo

import com.beldevel.san.userstore.models.LocalPartnerFollowItem
import io.realm.Realm
import io.realm.exceptions.RealmPrimaryKeyConstraintException

/**
 * Deletes every follow item stored for one partner. Gives null both when the delete throws and
 * when the query fails.
 */
class DeleteFollowItemsByPartnerTransaction(private val partnerId: String) : Function1<Realm, Boolean?> {
    override fun invoke(realm: Realm): Boolean? {
        val deleteFromResultFailure = runCatching {
            // A failing query is ignored; only a failing delete is logged below.
            runCatching {
                realm
                    .where(LocalPartnerFollowItem::class.java)
                    .equalTo("partnerId", partnerId)
                    .findAll()
            }.getOrNull()?.deleteAllFromRealm()
        }
        // A primary key constraint failure is not passed to Timber.d. Every failure still yields
        // null.
        deleteFromResultFailure.exceptionOrNull()
            ?.takeUnless { it is RealmPrimaryKeyConstraintException }
            ?.also(timber.log.Timber.Forest::d)
        return deleteFromResultFailure.getOrNull()
    }
}
