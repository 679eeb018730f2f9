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
import flags.InboxEnabledCheck
import handlers.InboxResponseHandler
import partner.inbox.sync.PartnerPostRequester
import settings2.AppSettings

/**
 * Fields are public so package extension functions such as fetchInboxAd can read placementServer,
 * regionSource and placementParams.
 */
class InboxManager(
    val network: PartnerInboxRepository,
    val placementServer: PostHydrator,
    val placementHydrator: PlacementHydrator,
    val analytics: PublishedDateFormatter,
    val userStore: UserAccountStore,
    val settings: AppSettings,
    val profile: AccountInfo,
    val regionSource: LocaleProvider,
    val placementParams: UserTypesProvider,
    requester: PartnerPostRequester
) : InboxEnabledSource {

    /**
     * requestPartnerPosts runs once during construction, not on each read of inboxCache.
     */
    val inboxCache = requester.requestPartnerPosts(emptyList(), 30L).cache()

    override fun observeInboxEnabled(): rx.Observable<Boolean> =
        rx.Observable.create(yr.w_2(rx.Observable.defer(InboxEnabledCheck(this, 1)), cs.d_2.d_3(), false, true))

    /**
     * Builds a new chain on every call; unlike inboxCache, nothing here is stored on the manager.
     */
    fun fetchInbox(): rx.Observable<List<InboxItem>> = network
            .getPartnerInboxes()
            .H(ResponseMapper.mapLatest)
            .s(InboxResponseHandler(this, 4))

    fun getCachedInbox(): rx.Observable<List<InboxItem>> = rx.Observable.defer(CachedInboxSource(this, 0))

    fun loadInbox(): rx.Observable<List<InboxItem>> = rx.Observable.defer(InboxLoader(this))
}
