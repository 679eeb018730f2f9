/*
 * Creates a PartnerInboxState keyed by the partner id in the supplied realm and returns it, or
 * null when creation fails.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import timber.log.Timber

internal class CreatePartnerInboxStateFallbackTransaction(
        private val partnerId: String
): Function1<Realm, RealmModel?> {

    override fun invoke(transactionRealm: Realm): RealmModel? = runCatching {
        // A duplicate partnerId raises RealmPrimaryKeyConstraintException, which yields null
        // without logging; any other creation error is logged at info and also yields null.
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
