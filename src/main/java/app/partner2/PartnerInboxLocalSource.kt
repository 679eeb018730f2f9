/*
 * Serves partner inbox reads and writes from two local stores: one for inbox state and follows,
 * one for partner details. The reads and the unfollow wrap their work in fromCallable, so nothing
 * runs until subscription and each subscription runs it again. The create, post and follow writes
 * start from observePartnerFollow for the partner and pass each emitted Boolean to a function
 * object built with this source, so that function can call back into it. Detail updates go
 * straight to the details store.
 */
package app.partner2

import app.analytics.StateLoadingCallable
import com.beldevel.san.userstore.models.PartnerDetails
import com.beldevel.san.userstore.models.PartnerInbox
import com.beldevel.san.userstore.models.PartnerInboxState
import inbox.PartnerInboxCombiner
import java.util.Date
import garrivo.GetAllPartnerDetailsCallable
import garrivo.HasInboxStateCallable
import garrivo.InboxQueryCallable
import garrivo.RealmPartnerDetailsStore
import garrivo.PartnerFollowRealmStore
import java.util.concurrent.Callable
import rx.Observable
import rx.functions.Func1

/**
 * inboxStateRepository is a public JVM field, readable directly from Java, and is the store used
 * by the state queries, the follow-based writes and the unfollow delete.
 */
internal class PartnerInboxLocalSource(
    @JvmField val inboxStateRepository: PartnerFollowRealmStore,
    private val partnerDetailsRepository: RealmPartnerDetailsStore
) : PartnerInboxDataManager {

    /**
     * Joins the inbox query with all stored partner details through PartnerInboxCombiner. Only the
     * details source goes through P(rx.schedulers.Schedulers.io()).
     */
    override fun getPartnerInboxes(): Observable<List<PartnerInbox>> =

        Observable.zip<List<PartnerInboxState>, List<PartnerDetails>, List<PartnerInbox>>(
            Observable
                .fromCallable(InboxQueryCallable(inboxStateRepository, 1) as Callable<List<PartnerInboxState>>),
            Observable
                .fromCallable(GetAllPartnerDetailsCallable(partnerDetailsRepository) as Callable<List<PartnerDetails>>)
                .subscribeOn(rx.schedulers.Schedulers.io()),
            PartnerInboxCombiner(this, 4)
        )

    /**
     * The callable runs at subscription on whichever thread subscribes, since no scheduler is set
     * here.
     */
    override fun hasAnyInboxState(): Observable<Boolean> =
        Observable
            .fromCallable(StateLoadingCallable(inboxStateRepository, 1) as Callable<Boolean>)

    override fun hasPartnerState(partnerId: String): Observable<Boolean> =
        Observable
            .fromCallable(HasInboxStateCallable(inboxStateRepository, partnerId) as Callable<Boolean>)

    /**
     * flatMap runs PartnerMessageFunction for every Boolean that observePartnerFollow emits and
     * merges the Observables it returns, so several emissions mean several runs; the nullable date
     * is passed on unchanged.
     */
    override fun createInboxWithMessage(partnerId: String, message: String, date: Date?):
        Observable<Boolean> =
        inboxStateRepository.observePartnerFollow(partnerId)
            .flatMap(
                PartnerMessageFunction(
                    this,
                    partnerId,
                    message,
                    date
                ) as Func1<Boolean, Observable<Boolean>>
        )

    /**
     * Same chaining as createInboxWithMessage, with PartnerPublicationFunction and a nullable
     * postId passed through as given.
     */
    override fun addPostMessage(
        partnerId: String,
        message: String,
        publicationTime: Date,
        postId: String?
    ): Observable<Boolean> =
        inboxStateRepository.observePartnerFollow(partnerId)
            .flatMap(
                PartnerPublicationFunction(
                    this,
                    partnerId,
                    message,
                    publicationTime,
                    postId
                ) as Func1<Boolean, Observable<Boolean>>
        )

    override fun updatePartnerDetails(
        partnerId: String,
        partnerName: String,
        partnerLogoUrl: String,
        headerImageUrl: String?,
        description: String?
    ): Observable<Boolean> =
        partnerDetailsRepository.savePartnerDetails(
            partnerId,
            partnerName,
            partnerLogoUrl,
            headerImageUrl,
            description
        )

    override fun followPartnerOn(partnerId: String, date: Date?): Observable<Boolean> {
        return inboxStateRepository.observePartnerFollow(partnerId).flatMap(
            PartnerTimeFunction(
                this,
                partnerId,
                date
            ) as Func1<Boolean, Observable<Boolean>>
        )
    }

    override fun unfollowPartner(partnerId: String): Observable<Boolean> =
        Observable.fromCallable {
            // use closes the Realm when the block ends, even when the transaction throws; the
            // error then reaches subscribers through onError.
            inboxStateRepository.getRealm().use { realm ->
                realm.executeTransaction {
                    // Deletes every PartnerInboxState row whose partnerId matches; with no match
                    // nothing is deleted and the call still succeeds.
                    it.where(PartnerInboxState::class.java).equalTo("partnerId", partnerId).findAll().deleteAllFromRealm()
                }
                // true is reached only after executeTransaction returns, so it signals a committed
                // delete, including one that removed zero rows.
                true
            }
        }
}
