/*
 * Builds the "My brands" page state. Each refresh tick or page request reloads the cells, filters
 * them, and tells the listeners to show the freshers state, an empty page or the cells. The raw
 * cells are kept apart from the page data, so updateCells can refilter after a dismissal without
 * reloading. Load errors become fetch or refresh error callbacks depending on what is already
 * shown. init must run before getCellsState returns anything but null.
 */
package pages.partner

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import account.AccountInfo
import account.UserTypeProvider
import app.analytics.AnalyticsTracker
import app.config.AppServices
import app.content.DismissableMireriaCardCell
import app.deeplink2.UriDeepLinkListener
import app.features.CompositeFeaturesProvider
import app.features.FeatureManager
import app.partner4.ContentFeedSource
import app.partner4.PartnerFollowService
import app.theme.ThemeVariantResolver
import com.beldevel.components.NavigationTarget
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.features.models.Feature
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import deeplinking.InAppMessageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import settings2.AppSettings

/**
 * The "My brands" feed: the followed partners' posts, the dismissable mireria card, and the
 * freshers empty state when too few partners are followed.
 */
class BelreTiaPageViewModel(
    contentFeedSource: ContentFeedSource,
    settings: AppSettings,
    broadcastManager: LocalBroadcastManager,
    accountInfo: AccountInfo,
    private val userTypeProvider: UserTypeProvider,
    val partnerFollowService: PartnerFollowService,
    private val localBroadcastManagerLazy: dagger.Lazy<LocalBroadcastManager>,
    private val appServices: AppServices,
    val analyticsTracker: AnalyticsTracker,
    val featureConfig: CompositeFeaturesProvider,
    private val inAppMessageManager: InAppMessageHandler,
    private val inAppMessageHost: UriDeepLinkListener,
    themeVariantResolver: ThemeVariantResolver
) : PageFragmentViewModel<BelreTiaPageViewModel.BelreTiaPageData>(
    contentFeedSource,
    settings,
    broadcastManager,
    accountInfo,
    themeVariantResolver,
    analyticsTracker
), FeatureManager by featureConfig {

    /**
     * A data class, so the StateFlow treats an equal list of cells as no change and does not
     * re-emit it.
     */
    data class BelreTiaPageData(override val cells: List<IContentCell>) : CellsSource

    /** Whether the user dismissed the mireria card on this page. */
    class DismissState(var isDismissed: Boolean = false)

    /**
     * Read by visibleCells on every load and by updateCells, so flipping isDismissed takes effect
     * on the next of either.
     */
    class DisruptorConfig(val dismissState: DismissState = DismissState())

    /**
     * One per view model, so a dismissal lasts as long as this view model does.
     */
    val disruptorConfig = DisruptorConfig()

    override var feedType: FeedType = FeedType.BelreTiaFeed

    override val configRepository: CompositeFeaturesProvider get() = featureConfig

    /**
     * Overrides the delegated FeatureManager call: this page reports no features, whatever
     * featureConfig holds.
     */
    override fun getAllFeatures(): Set<Feature> = emptySet()

    /** The context the network check of the freshers state runs on; set by bindContext. */
    lateinit var boundContext: Context

    /**
     * The cells as loaded, still including a dismissed mireria card.
     */
    private val loadedCells = MutableStateFlow<List<IContentCell>>(emptyList())

    private var pageDataState: StateFlow<BelreTiaPageData>? = null

    /** A remote-config string, or null when it is blank. */
    fun getNonBlankString(key: String): String? = featureConfig.getString(key, "").takeIf { it.isNotBlank() }

    override fun bindContext(context: Context) {
        boundContext = context
        // The host gets the context first, because the next call hands the host over to show the
        // message.
        inAppMessageHost.context = context
        inAppMessageManager.showInAppMessage(inAppMessageHost, InAppMessageLocation.BelreTia)
    }

    /**
     * stateIn with Eagerly starts collecting in shutdownScope at once, so loading begins here
     * rather than at the first subscriber.
     */
    override fun init() {
        // combine waits until both sources have emitted, then reloads with the latest request on
        // either; flatMapLatest cancels a load still running. The inner catch logs and ends only
        // that load, so the chain stays alive for the next trigger. single below throws unless
        // exactly one value is emitted, and the outer catch logs that.
        pageDataState = combine(lastRefreshTime, pageRequests) { _, request -> request }
            .flatMapLatest { request -> loadCells(request).catch { e -> withContext(Dispatchers.Main) { logError(e) } } }
            .onEach { loadedCells.value = it }
            .map { BelreTiaPageData(visibleCells(it)) }
            .onEach { pageData ->
                val hasMinimum = flow<Boolean> { hasMinimumFollowedPartnersFlow(this@BelreTiaPageViewModel) }.single()
                withContext(Dispatchers.Main) {
                    // Blackout mode is on when at least one cell asks for it.
                    blackoutMode.value = pageData.cells.any { it.isBlackoutMode }
                    emptyRefreshListener?.onTitleUpdate()
                    // The freshers state wins over the cells: below the minimum of followed
                    // partners, five loaded cells still show the freshers state.
                    if (!hasMinimum) {
                        pageListener?.onFreshersCellsEmpty(freshersEmptyStateData())
                    } else if (pageData.cells.isEmpty()) {
                        emptyRefreshListener?.onCellsEmpty()
                    } else {
                        emptyRefreshListener?.onCellsUpdate(pageData.cells)
                    }
                    // Sent after whichever branch ran.
                    emptyRefreshListener?.onRefreshComplete()
                }
            }
            .catch { withContext(Dispatchers.Main) { logError(it) } }
            .stateIn(shutdownScope, SharingStarted.Eagerly, BelreTiaPageData(emptyList()))
    }

    /** Shows the last loaded cells again, without the mireria card once it is dismissed. */
    fun updateCells() {
        // Does not reload or update pageDataState; it only refilters the cached cells.
        emptyRefreshListener?.onCellsUpdate(visibleCells(loadedCells.value))
    }

    /**
     * With the card dismissed, [post, card, post] becomes [post, post].
     */
    private fun visibleCells(cells: List<IContentCell>): List<IContentCell> =
        if (disruptorConfig.dismissState.isDismissed) cells.filterNot { it is DismissableMireriaCardCell } else cells

    /**
     * Each field is null when its remote string is blank.
     */
    private fun freshersEmptyStateData() = FreshersEmptyStateData(
        imageUrl = getNonBlankString("freshers_page_image_url"),
        headlineText = getNonBlankString("freshers_page_headline"),
        subheadingText = getNonBlankString("freshers_page_subheading"),
        ctaText = getNonBlankString("freshers_page_button_text")
    )

    override fun logError(e: Throwable) {
        super.logError(e)
        // An empty page, including the initial empty value before the first load, gets a fetch
        // error; shown cells get a refresh error. Before init the state is null, the comparison is
        // false, and a refresh error is sent.
        if (pageDataState?.value?.cells?.isEmpty() == true) {
            emptyRefreshListener?.onFetchError()
        } else {
            emptyRefreshListener?.onRefreshError()
        }
        // Sent in both cases.
        emptyRefreshListener?.onRefreshComplete()
    }

    override fun updateLinkBehaviour(configLists: LinkBehaviourConfigLists): LinkBehaviourConfigLists =
        featureConfig.updateLinkBehaviour(configLists)

    /**
     * A fixed title: the request and partner name are ignored.
     */
    override fun getPageTitle(request: PageRequest, partnerName: String) = "My Brands"

    override fun getCellsState(): StateFlow<BelreTiaPageData>? = pageDataState
}
