/*
 * Records a new last message and its publication time on a PartnerInboxState, then returns the
 * stored object, or null if the cast or write fails.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged
import timber.log.Timber
import java.util.Date

public class UpdateInboxLastMessageTransaction(
        private val inboxState: RealmModel,
        private val lastMessage: String,
        private val publicationTime: Date
): Function1<Realm, RealmModel?> {

    override fun invoke(transactionRealm: Realm): RealmModel? = runCatching {
        val partnerInboxState = inboxState as PartnerInboxState
        partnerInboxState.lastMessage = lastMessage
        partnerInboxState.lastMessagePublicationTime = publicationTime
        // Date(0) resets the interaction time to the epoch whenever a new last message is stored.
        partnerInboxState.lastPartnerThreadInteractionTime = Date(0)
        // Managed objects keep the field writes directly; unmanaged ones are inserted or merged by
        // primary key through copyToRealmOrUpdate.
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
