/*
 * Stores a post's id, message and publication time on a PartnerInboxState, optionally only when
 * the post is not older than the one already stored. Returns the stored object, or null if the
 * cast or write fails.
 */
package garrivo

import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
import io.realm.RealmModel
import io.realm.exceptions.RealmPrimaryKeyConstraintException
import io.realm.kotlin.isManaged
import timber.log.Timber
import org.joda.time.DateTime
import java.util.Date

public class UpdateInboxPostTransaction(
        private val inboxState: RealmModel,
        private val shouldCheckTime: Boolean,
        private val publicationTime: Date,
        private val postId: String,
        private val lastMessage: String
): Function1<Realm, RealmModel?> {

    override fun invoke(transactionRealm: Realm): RealmModel? = runCatching {
        val partnerInboxState = inboxState as PartnerInboxState
        when {
            // Without the time check, the new post always replaces the stored one.
            !shouldCheckTime -> {
                partnerInboxState.postId = postId
                partnerInboxState.lastMessage = lastMessage
                partnerInboxState.lastMessagePublicationTime = publicationTime
            }
            // With a stored time, the two times are compared before overwriting.
            partnerInboxState.lastMessagePublicationTime != null -> {
                val storedPublicationTime =
                        DateTime(partnerInboxState.lastMessagePublicationTime!!)
                val newPublicationTime = DateTime(publicationTime)
                // Equal or later wins: stored 10:00 and new 10:00 overwrites, new 09:59 leaves all
                // three fields unchanged.
                if (!newPublicationTime.isBefore(storedPublicationTime)) {
                    partnerInboxState.postId = postId
                    partnerInboxState.lastMessage = lastMessage
                    partnerInboxState.lastMessagePublicationTime = publicationTime
                }
            }
            else -> {
                partnerInboxState.postId = postId
                partnerInboxState.lastMessage = lastMessage
                partnerInboxState.lastMessagePublicationTime = publicationTime
            }
        }
        // Unmanaged state is persisted by primary key; managed state already holds the changes.
        if (!inboxState.isManaged) {
            transactionRealm.copyToRealmOrUpdate(inboxState)
        } else {
            inboxState
        }
    }.onFailure { e ->
        if (e !is RealmPrimaryKeyConstraintException) Timber.d(e)
    }.getOrNull()
}
