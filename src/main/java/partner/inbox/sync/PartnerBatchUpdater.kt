package partner.inbox.sync

import kotlinx.coroutines.runBlocking
import logging.Logger
import rx.Observable
import rx.functions.Func1

/**
 * The posts step of the inbox sync: fetches each partner's page in turn, hands every post
 * published after the last sync to the inbox (PostAfterCutoffConsumer broadcasts it as a new
 * post), then stores the time of this sync. A partner whose page cannot be fetched is skipped.
 * [updatedPartners] is how many partners the step before updated; it is only logged.
 */
class PartnerBatchUpdater(
    private val updatedPartners: Int,
    private val delegate: PartnerInfoUpdateDelegate
) : Func1<List<String>, Observable<Boolean>> {

    override fun call(partnerIds: List<String>): Observable<Boolean> {
        val since = delegate.userPreferences.getLastSyncTime()
        val syncStarted = System.currentTimeMillis()
        Logger.debug("Inbox sync: %d partners updated, fetching posts of %d", updatedPartners, partnerIds.size)
        return Observable.from(partnerIds)
            .concatMap { partnerId ->
                Observable.fromCallable { runBlocking { fetchLatestPost(delegate, partnerId) } }
                    .onErrorResumeNext(Observable.empty())
            }
            .flatMapIterable { page -> page.posts }
            .doOnNext(PostAfterCutoffConsumer(since, delegate))
            .toList()
            .map {
                delegate.userPreferences.setLastSyncTime(syncStarted)
                true
            }
    }
}
