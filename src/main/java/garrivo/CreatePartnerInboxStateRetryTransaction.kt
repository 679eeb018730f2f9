/*
 * Creates a PartnerInboxState whose primary key is the partner id in the given realm, returning
 * the new object or null if creation fails.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import timber.log.Timber

internal class CreatePartnerInboxStateRetryTransaction(
        private val partnerId: String
): Function1<Realm, RealmModel?> {

    override fun invoke(transactionRealm: Realm): RealmModel? = runCatching {
        // When an object with this partnerId already exists, the primary-key exception ends in a
        // silent null; other errors are logged at info, then null.
        runCatching {
            transactionRealm.createObject(PartnerInboxState::class.java, partnerId)
        }.onFailure { e ->
            if (e !is RealmPrimaryKeyConstraintException) {
                Timber.i(e)
            }
        }.getOrNull()
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) {
            Timber.d(e)
        }
    }.getOrNull()
}
