/*
 * Holds the inbox dependencies and builds its Rx streams. Login state gives the enabled flag, and
 * fetchInbox loads partner inboxes with retries. The package's ad-placement helpers read
 * placementServer, placementHydrator, regionSource and placementParams.
 */
package app.inbox

import account.AccountInfo
import account.UserAccountStore
import account.UserTypesProvider
import ads.PlacementHydrator
import ads.PostHydrator
import app.content4.ResponseMapper
import app.country.LocaleProvider
import app.date.PublishedDateFormatter
import app.partner2.PartnerInboxRepository
import com.beldevel.san.inbox.models.InboxItem
import java.util.concurrent.Callable
import partner.inbox.sync.PartnerPostRequester
import settings2.AppSettings

class InboxManager(
    val network: PartnerInboxRepository,
    val placementServer: PostHydrator,
    val placementHydrator: PlacementHydrator,
    @JvmField val analytics: PublishedDateFormatter,
    @JvmField val userStore: UserAccountStore,
    @JvmField val settings: AppSettings,
    @JvmField val profile: AccountInfo,
    val regionSource: LocaleProvider,
    val placementParams: UserTypesProvider,
    requester: PartnerPostRequester
) : InboxEnabledSource {

    /**
     * Built at construction, but cache() subscribes upstream only on first subscription and
     * replays the items to later subscribers.
     */
    @JvmField val inboxCache = requester.requestPartnerPosts(emptyList(), 30L).cache()

    // The inbox is there for a signed-in user; a change is emitted only when the state changes.
    override fun observeInboxEnabled(): rx.Observable<Boolean> =
        rx.Observable.defer { rx.Observable.just(userStore.isLoggedIn()) }.distinctUntilChanged()

    /**
     * retryWhen resubscribes to getPartnerInboxes whenever the mapped error stream emits. Each
     * emitted list of inboxes becomes one InboxLoadTask result.
     */
    fun fetchInbox(): rx.Observable<List<InboxItem>> = network
            .getPartnerInboxes()
            .retryWhen { errors -> ResponseMapper.mapLatest.call(errors) as rx.Observable<*> }
            .flatMap { inboxes -> rx.Observable.fromCallable(InboxLoadTask(inboxes, this, 0) as Callable<List<InboxItem>>) }

    /**
     * defer runs a new SearchSuggestionsTask on every subscription rather than once at call time.
     */
    fun getCachedInbox(): rx.Observable<List<InboxItem>> = rx.Observable.defer { SearchSuggestionsTask(this, 0).call() as rx.Observable<List<InboxItem>> }

    fun loadInbox(): rx.Observable<List<InboxItem>> = rx.Observable.defer { fetchInbox() }
}
