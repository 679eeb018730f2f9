package app.partner2

import app.categories.mapping.ResultMapper
import app.access.SwitchingFunc
import app.content4.DispatchFunction
import app.work.WorkResultCallback
import java.util.Date
import com.beldevel.san.userstore.models.PartnerInbox
import rx.Observable
import rx.functions.Func1

/**
 * Implementation of the Partner Inbox, with logic and access to underlying data manager.
 * @property dataManager access and update partner data.
 */
internal class PartnerInboxRepositoryImpl(val dataManager: PartnerInboxDataManager) :
    PartnerInboxRepository {

    /**
     * Built on getPartnerInboxes, so the first() step there is applied. The read check and its
     * inversion live in DispatchFunction.isReadFilter and ResultMapper.negateMapper.
     */
    override fun hasUnreadPartnerInbox(): Observable<Boolean> =
        getPartnerInboxes()
            .flatMapIterable { it }
            .all { DispatchFunction.isReadFilter.call(it) as Boolean }
            .map { ResultMapper.negateMapper.call(it) as Boolean }

    /**
     * This overload has no header image or description, so both reach the data manager as null.
     */
    override fun updatePartnerDetails(
        partnerId: String,
        partnerName: String,
        partnerLogoUrl: String
    ): Observable<Boolean> =
        dataManager.updatePartnerDetails(
            partnerId,
            partnerName,
            partnerLogoUrl,
            null,
            null
        )

    /**
     * The follow date is the time of the call, never null from here.
     */
    override fun followPartner(partnerId: String): Observable<Boolean> =
        dataManager.followPartnerOn(partnerId, Date())

    /**
     * Reads from the data manager directly, not through getPartnerInboxes, so the first() step is not
     * applied on this path. Each inbox goes to SwitchingFunc before the result is mapped with
     * WorkResultCallback.TRUE_VALUE.
     */
    override fun refreshPartnerInboxes(): Observable<Boolean> =
        dataManager.getPartnerInboxes()
            .flatMapIterable { it }
            .flatMap(
                SwitchingFunc(
                    this,
                    4
                ) as Func1<PartnerInbox, Observable<*>>
            )
            .all { WorkResultCallback.TRUE_VALUE.call(it) as Boolean }

    /**
     * Only this read path applies first(). hasUnreadPartnerInbox inherits it; refreshPartnerInboxes
     * does not.
     */
    override fun getPartnerInboxes() = dataManager.getPartnerInboxes().first()

    override fun unfollowPartner(partnerId: String): Observable<Boolean> =
        dataManager.unfollowPartner(partnerId)

    override fun hasAnyInboxState() = dataManager.hasAnyInboxState()

    override fun hasPartnerState(partnerId: String) = dataManager.hasPartnerState(partnerId)

    override fun addPostMessage(
        partnerId: String,
        message: String,
        publicationTime: Date,
        postId: String?
    ): Observable<Boolean> = dataManager.addPostMessage(
        partnerId,
        message,
        publicationTime,
        postId
    )

    override fun createInboxWithMessage(partnerId: String, initialMessage: String, date: Date?):
        Observable<Boolean> = dataManager.createInboxWithMessage(partnerId, initialMessage, date)
}
