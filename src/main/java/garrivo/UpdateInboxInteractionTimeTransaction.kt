/*
 * Writes a new last-partner-thread interaction time onto a PartnerInboxState and returns the
 * stored object, or null when the cast or the write fails.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged
import timber.log.Timber
import java.util.Date

internal class UpdateInboxInteractionTimeTransaction(
    private val inboxState: RealmModel,
    private val interactionTime: Date
): Function1<Realm, RealmModel?> {

    override fun invoke(transactionRealm: Realm): RealmModel? = runCatching {
        (inboxState as PartnerInboxState).lastPartnerThreadInteractionTime = interactionTime
        // A managed object is already changed in place by the write above; an unmanaged one must
        // be copied in to persist.
        if (!inboxState.isManaged) {
            transactionRealm.copyToRealmOrUpdate(inboxState)
        } else {
            inboxState
        }
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) {
            Timber.d(e)
        }
    }.getOrNull()
}
