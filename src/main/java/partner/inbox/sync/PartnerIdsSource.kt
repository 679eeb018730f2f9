package partner.inbox.sync

import rx.Observable
import rx.functions.Func0

/**
 * The ids of the partners the user has an inbox for (the local follows), read when the inbox sync
 * subscribes.
 */
class PartnerIdsSource(private val delegate: PartnerInfoUpdateDelegate) : Func0<Observable<List<String>>> {

    override fun call(): Observable<List<String>> =
        delegate.userStoreManager.getPartnerInboxes()
            .map { inboxes -> inboxes.mapNotNull { it.partnerId }.filter { it.isNotBlank() } }
}
