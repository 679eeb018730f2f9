/*
 * Routes user-store broadcast intents by action to partner-inbox repository calls. For most
 * actions it reads a Parcelable event from one shared extra, then starts the matching Rx call on
 * the IO scheduler. Each resulting subscription is kept in a composite held by the handler.
 * Failures are logged for detail updates, unfollows, new posts and joins. The two state queries
 * discard both results and errors.
 */
package userstore.receiver

import account.UserAccountStore
import android.content.Intent
import android.os.Parcelable
import app.partner2.PartnerInboxRepository
import com.beldevel.san.userstore.receiver.events.JoinPartnerProgrammeEvent
import com.beldevel.san.userstore.receiver.events.NewPartnerPostEvent
import com.beldevel.san.userstore.receiver.events.PartnerProgrammeUnfollowedEvent
import com.beldevel.san.userstore.receiver.events.ThreadPageInteractionUpdateEvent
import com.beldevel.san.userstore.receiver.events.UpdatePartnerDetailsEvent
import java.util.Date
import rx.schedulers.Schedulers
import rx.subscriptions.CompositeSubscription

class UserStoreEventHandler(private val userStoreManager: PartnerInboxRepository, private val authenticationManager: UserAccountStore) : ReceiverDelegate {
    /**
     * Collects each subscription started by handle. Nothing in this class unsubscribes from it.
     */
    private val disposables = CompositeSubscription()

    override fun handle(intent: Intent) {
        // Actions are matched as exact strings. Any other action matches no branch, so nothing
        // happens.
        when (intent.action) {
            "com.beldevel.san.userstore.UPDATED_PARTNER_DETAILS_INTENT_ACTION" -> {
                // When the event extra is missing, the branch returns before any repository call.
                // getParcelableEvent has already logged a warning by then.
                val event = getParcelableEvent<UpdatePartnerDetailsEvent>(intent)
                    ?: return

                val updatePartnerDetailsDisposable = userStoreManager.updatePartnerDetails(event.partnerId, event.partnerName, event.partnerLogoUrl)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { timber.log.Timber.e(it, "Updating partner details failed") })
                disposables.add(updatePartnerDetailsDisposable)
            }

            "com.beldevel.USER_STATE_CHANGED_EVENT" -> {
                // This is the same guard as UserStateChangeReceiver: while an account exists, no
                // inbox query runs.
                if (authenticationManager.hasAccount())
                    return

                // Both emitted values and errors are dropped; only running the subscription
                // matters here.
                val hasUnreadPostsDisposable = userStoreManager.hasUnreadPartnerInbox()
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
                disposables.add(hasUnreadPostsDisposable)
            }

            "com.beldevel.san.userstore.THREAD_INTERACTION_UPDATE_ACTION" -> {
                val event = getParcelableEvent<ThreadPageInteractionUpdateEvent>(intent)
                    ?: return

                // The query is keyed by the event's partnerId, and its results and errors are
                // discarded as in the user-state branch.
                val hasPartnerStateDisposable = userStoreManager.hasPartnerState(event.partnerId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { })
                disposables.add(hasPartnerStateDisposable)
            }

            "com.beldevel.san.userstore.PARTNER_PROGRAMME_UNFOLLOWED_INTENT_ACTION" -> {
                val event = getParcelableEvent<PartnerProgrammeUnfollowedEvent>(intent)
                    ?: return

                val unfollowPartnerDisposable = userStoreManager.unfollowPartner(event.partnerId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { timber.log.Timber.e(it, "Unfollowing partner failed") })
                disposables.add(unfollowPartnerDisposable)
            }

            "com.beldevel.san.userstore.NEW_POST_INTENT_ACTION" -> {
                val event = getParcelableEvent<NewPartnerPostEvent>(intent)
                    ?: return

                // publicationTime comes from the event itself, unlike the join branch, which
                // stamps the current time.
                val addPostMessageDisposable = userStoreManager.addPostMessage(event.partnerId, event.message, event.publicationTime, event.postId)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ }, { timber.log.Timber.e(it, "Adding post message failed") })
                disposables.add(addPostMessageDisposable)
            }

            "com.beldevel.san.userstore.JOINED_PARTNER_PROGRAMME_INTENT_ACTION" -> {
                val event = getParcelableEvent<JoinPartnerProgrammeEvent>(intent)
                    ?: return

                // Date() stamps the message with the device clock at the moment of handling, not
                // with a time carried by the event.
                val createJoinedInboxDisposable =
                    userStoreManager.createInboxWithMessage(event.partnerId, event.message, Date())
                        .subscribeOn(Schedulers.io())
                        .subscribe({ }, { timber.log.Timber.e(it, "Creating joined inbox failed") })
                disposables.add(createJoinedInboxDisposable)
            }
        }
    }

    /**
     * Every event type is read from the same extra key, and the type argument chosen by each
     * caller decides what is expected. When the extra is absent, the method returns null after
     * logging a warning.
     */
    fun <T : Parcelable> getParcelableEvent(intent: Intent): T? {
        val event = intent.getParcelableExtra<T>("com.beldevel.EVENT_EXTRA_NAME")

        if (event == null)
            timber.log.Timber.w("EVENT_EXTRA was null")

        return event
    }
}
