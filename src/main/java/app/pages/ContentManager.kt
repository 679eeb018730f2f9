/*
 * Turns a requested page of posts into feed content cells. observeFeed reads the ordering feature
 * flag, fetches the page and hands the posts to transformPosts, which runs the cell-building
 * routine on the IO dispatcher and passes the manager itself in. That routine can then reach the
 * internal lookups for perks, benefits, competition entries, sub-categories and feature checks,
 * and the per-type dispatch in processCell. Rx-based lookups become suspend calls by blocking an
 * IO thread for at most two minutes.
 */
package app.pages

import account.UserAccountStore
import account.UserTypeProvider
import app.auth.getUserId
import belretia.subscriptions.SubscriptionDataSource
import competition2.CompetitionRepository as CompetitionDataManager
import app.content.cells.GarraRiaCell
import app.content.image.AnnouncementImageCell
import app.content.realm.SearchRepository
import app.feed.cells.BenefitProvider
import app.feed.cells.CellFactory
import app.feed.cells.CellProcessor
import app.feed.cells.ContentCellProcessor
import app.features.FeatureManager
import app.highlights.HighlightsCell
import app.homepage.highlights.SubscriptionSource
import app.partner4.BenefitsRepository
import app.partner4.ContentFeedSource
import app.partner4.MireriaCardRequestManagerImpl
import app.partner4.PageFetcher
import app.usertype.isGraduate
import app.partner4.PartnerRequestManager
import app.partner4.PartnerSubCategoriesRequestManager
import app.partner4.PollResponsesService
import app.partner4.PollUserService
import app.perk.PerkSelectorFactory
import app.perk.PerkListData
import com.beldevel.perk.models.Channel
import rx.Observable
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.posts.benefitInfo
import app.posts.extractCompetitionEntries
import dagger.Lazy
import app.youtube.YouTubeContentCell
import com.beldevel.competitions.data.models.CompetitionEntry
import com.beldevel.features.models.Feature
import com.beldevel.pages.networking.models.type
import com.beldevel.perk.models.Perk
import com.beldevel.san.api.models.IBenefit
import com.beldevel.san.api.models.IPartnerSubCategory
import com.beldevel.san.api.models.Post
import com.beldevel.san.content.models.ContentCellType
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import content.feed.FeedItemCell
import java.util.Collections.emptyList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/**
 * Three collaborators arrive as Lazy wrappers, so constructing the manager does not resolve them;
 * each one is resolved on its first use below.
 */
class ContentManager(
    private val authenticationManager: UserAccountStore,
    dataManagerLazy: Lazy<SearchRepository>,
    perkResolverLazy: Lazy<PerkSelectorFactory>,
    internal val cellBenefitExtractor: BenefitProvider,
    private val pageRequestManager: PageFetcher,
    internal val pollSummaryRequestManager: PollResponsesService,
    private val pollResponseRequestManager: PollUserService,
    private val imageCellProcessor: CellProcessor<FeedItemCell, ContentCellProcessScope>,
    private val announcementCellProcessor: CellProcessor<AnnouncementImageCell, ContentCellProcessScope>,
    private val benefitCellProcessor: ContentCellProcessor,
    private val youtubeCellProcessor: CellProcessor<YouTubeContentCell, ContentCellProcessScope>,
    private val welreVelProcessor: CellFactory,
    private val competitionCellProcessor: CellProcessor<IContentCell, ContentCellProcessScope>,
    val competitionDataManager: CompetitionDataManager,
    featureManagerLazy: Lazy<FeatureManager>,
    internal val partnerRequestManager: PartnerRequestManager,
    private val pageSubCategoriesRequestManager: PartnerSubCategoriesRequestManager,
    internal val userTypeProvider: UserTypeProvider,
    internal val benefitRequestManager: BenefitsRepository,
    internal val mireriaCardRequestManager: MireriaCardRequestManagerImpl,
    internal val belreTiaRepository: SubscriptionDataSource,
    internal val discoveryRepository: SubscriptionSource,
) : ContentFeedSource {

    /**
     * The lazy delegate calls get() once on first access and keeps the result, so later reads
     * reuse the same repository.
     */
    private val dataManager by lazy { dataManagerLazy.get() }
    
    val perkResolver by lazy { perkResolverLazy.get() }

    internal val featureManager by lazy { featureManagerLazy.get() }

    /**
     * The flow is cold, so every collection reads the feature flag again and refetches the page; a
     * failure anywhere in fetching or transforming goes to a LoadContentErrorHandler built for
     * this request.
     */
    override fun observeFeed(pageRequest: PageRequest, feedType: FeedType): Flow<List<IContentCell>> {
        return flow {
            val isOrderingEnabled = featureManager.isFeatureEnabled(Feature.FeedOrderingEnabled)
            // Passes 40 and the current ordering flag to the fetcher; only the returned posts are
            // used.
            val page = pageRequestManager.fetchPage(pageRequest, 40, isOrderingEnabled)

            val cells = transformPosts(page.posts, pageRequest, feedType)
            emit(cells)
        }.catch { e -> with(LoadContentErrorHandler(pageRequest)) { this@catch.invoke(e) } }
    }

    /**
     * Posts with no data, no subdomain or a blank subdomain add nothing. For example, subdomains
     * "a", " " and null give just ["a"]. When nothing is left, it returns at once without a query.
     */
    internal suspend fun lookupPerks(posts: Collection<Post>): List<Perk> {
        val subdomains = posts
            .mapNotNull { it.data?.subdomain }
            .filter { it.isNotBlank() }
            .toList()
        if (subdomains.isEmpty()) {
            return emptyList()
        }

        // Each perk is run through the selector alone, and null results are dropped. After that
        // filter the `!!` sees no null, and perks sharing an id are kept only once. toList then
        // gathers everything into one emitted list.
        val observable = dataManager.findPerksBySubdomains(*subdomains.toTypedArray())
            .subscribeOn(Schedulers.io())
            .flatMap { results -> Observable.from(results) }
            .map { perk -> perkResolver.resolve(perk) }
            .filter { perk -> perk != null }
            .distinct { perk -> perk!!.id }
            .toList()
        // Waits up to two minutes for the lookup, falling back to an empty list.
        return observable.firstOrDefault(timeout = 120000L, default = emptyList()).filterNotNull()
    }

    /**
     * Chooses the processor from the post's type, and every branch reads its inputs from the same
     * scope. Because this when is returned as a value, a new ContentCellType constant will not
     * compile until it gets a branch here.
     */
    internal suspend fun processCell(scope: ContentCellProcessScope): IContentCell? {
        val type = scope.post.type
        return when (type) {
            ContentCellType.BENEFIT_LOOKUP -> benefitCellProcessor.process(scope)
            ContentCellType.POLL, ContentCellType.POLL_IMAGE_AS_ANSWER -> welreVelProcessor.createCell(
                post = scope.post,
                partner = scope.partner,
                pollSummary = scope.pollSummary,
                enabled = scope.enabled,
                feedType = scope.feedType
            )
            ContentCellType.IMAGE -> imageCellProcessor.process(scope)
            ContentCellType.ANNOUNCEMENT -> announcementCellProcessor.process(scope)
            ContentCellType.YOUTUBE -> youtubeCellProcessor.process(scope)
            ContentCellType.COMPETITION -> competitionCellProcessor.process(scope)
            // The id joins the string form of feedType with "-highlights", and the scope's enabled
            // flag becomes blackout mode.
            ContentCellType.HIGHLIGHTS -> HighlightsCell(
                id = "${scope.feedType}-highlights",
                isBlackoutMode = scope.enabled,
                feedType = scope.feedType
            )
            ContentCellType.MY_PARTNERS -> GarraRiaCell(isBlackoutMode = scope.enabled, feedType = scope.feedType)
            // Calling with any of these types throws IllegalStateException with the message
            // "<type> cannot be processed".
            ContentCellType.BENEFITS,
            ContentCellType.MIRERIA,
            ContentCellType.SUB_CATEGORIES,
            ContentCellType.DISMISSABLE_MIRERIA,
            ContentCellType.OPT_IN_PARTNERS -> error("$type cannot be processed")
        }
    }

    /**
     * Posts without benefit info are skipped, so three posts with two infos make two requests.
     * Results keep the order of the infos. If a stream completes without a value, first() throws
     * and the exception propagates to the caller.
     */
    internal suspend fun requestBenefits(posts: List<Post>): List<IBenefit> {
        val benefitInfos = posts
            .mapNotNull { it.benefitInfo() }
            .toList()

        // Requests each benefit in turn, taking the first value of each stream.
        return benefitInfos.map { benefitRequestManager.streamBenefits(it).first() }
    }

    /**
     * runCatching turns any failure, including a timeout that ends with no list, into an empty
     * list. The early return inside it leaves the whole function.
     */
    internal suspend fun requestCompetitionEntries(posts: List<Post>): List<CompetitionEntry> {
        return runCatching {

            val competitions = posts.extractCompetitionEntries()
            if (competitions.isEmpty()) {
                return emptyList()
            }
            val userId = authenticationManager.getUserId()
            // concatMap subscribes to one entry lookup at a time and keeps the competitions'
            // order. Null entries are removed after the list is gathered.
            val observable = Observable.from(competitions)
                .concatMap { competition -> competitionDataManager.getEntry(competition, userId) }
                .toList()
                .map { entries -> entries.filterNotNull() }
            observable.firstOrDefault(timeout = 120000L)
        }.getOrDefault(emptyList())
    }

    internal fun isMireriaCardEnabled(): Boolean {
        // Non-graduates need only MireriaCardEnabled; graduates also need
        // MireriaCardEnabledGraduates.
        return featureManager.isFeatureEnabled(Feature.MireriaCardEnabled) &&
                (!userTypeProvider.isGraduate() ||
                        featureManager.isFeatureEnabled(Feature.MireriaCardEnabledGraduates))
    }

    /**
     * Only HomeCategory feeds have sub-categories; every other feed type yields none.
     */
    internal suspend fun loadHomeCategory(feedType: FeedType): List<IPartnerSubCategory> =
        when (feedType) {
            is FeedType.HomeCategory -> {
                pageSubCategoriesRequestManager.requestPartnerSubCategoriesByCategory(feedType.categoryName)
            }

            else -> emptyList()
        }

    /**
     * Moves the work onto Dispatchers.IO and passes this instance, so the routine it calls can
     * reach the manager's lookups.
     */
    override suspend fun transformPosts(posts: List<Post>, request: PageRequest, feedType: FeedType): List<IContentCell> {
        return withContext(Dispatchers.IO) {
            transformPostsToCellsContinuation(
                posts = posts,
                pageRequest = request,
                contentManager = this@ContentManager,
                feedType = feedType
            )
        }
    }
}

/** One perk run through the selector on its own (hidden and off-channel perks drop out). */
private fun PerkSelectorFactory.resolve(perk: Perk): Perk? =
    select(PerkListData(listOf(perk), false, false, Channel.ONLINE)).perk

/**
 * The first value, waiting at most [timeout] ms on an IO thread; [default] when none comes in time
 * (with no default that fails).
 */
private suspend fun <T> Observable<T>.firstOrDefault(timeout: Long, default: T? = null): T =
    withContext(Dispatchers.IO) {
        // On timeout the stream switches to an empty observable instead of erroring, so the
        // blocking firstOrDefault returns the default. With a null default, the elvis throws
        // NoSuchElementException. An error from the source itself is rethrown by toBlocking. With
        // 120000 ms the IO thread waits at most two minutes.
        timeout(timeout, TimeUnit.MILLISECONDS, Observable.empty()).toBlocking().firstOrDefault(default)
            ?: throw NoSuchElementException("No value within $timeout ms")
    }
