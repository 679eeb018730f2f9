/*
 * Backs the home discovery page by building its category tab list and turning page requests into a
 * stream of content cells. `init` must run first: it subscribes to app events and builds
 * `pageDataState`, which stays null until then. Each new refresh time or page request cancels any
 * load still running and starts a new one. Each result is wrapped and pushed on the main thread to
 * the blackout flag, the scroll event and the refresh listener. The class also serves as a
 * `FeatureManager` that forwards to `configProvider`, though some keys and defaults are fixed
 * here.
 */
package pages.partner

import account.AccountInfo
import app.analytics.BroadcastingAnalyticsTracker
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.liveData
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.lifecycle.CacheClearer
import events.categories.SetScrollPosition as SetScrollPositionEvent
import com.beldevel.R
import com.beldevel.components.NavigationTarget
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.onboarding.OnboardingCompletionManager
import com.beldevel.san.api.models.PartnerCategory
import com.beldevel.san.categories.models.DiscoveryItem
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import app.config.AppServices
import app.discovery.DiscoveryBannerData
import app.events.CountryChangedEvent
import app.deeplink2.UriDeepLinkListener
import eventbus.EventTracker
import eventbus.DefaultEventTracker
import account.events.NavigateBack
import account.events.Retry
import app.factories.FuturesUseCase
import app.features.CompositeFeaturesProvider
import app.features.FeatureManager
import app.features.FeatureStore
import deeplinking.InAppMessageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.withContext
import onboarding.CategorySelectRepository
import app.partner4.ContentFeedSource
import app.partner4.PartnerCategoriesRequestManagerImpl
import settings2.AppSettings
import app.theme.ThemeVariantResolver
import app.ui.util.getStringSafe

class DiscoveryPageViewModel(
    private val context: Context,
    contentFeedSource: ContentFeedSource,
    appSettings: AppSettings,
    localBroadcastManager: LocalBroadcastManager,
    accountInfo: AccountInfo,
    themeVariantResolver: ThemeVariantResolver,
    private val cacheClearer: CacheClearer,
    private val configProvider: CompositeFeaturesProvider,
    private val inAppMessageManager: InAppMessageHandler,
    private val inAppMessageHost: UriDeepLinkListener,
    val tracker: BroadcastingAnalyticsTracker,
    private val onboardingManager: OnboardingCompletionManager,
    private val followedCategories: CategorySelectRepository,
    private val categoryRepository: PartnerCategoriesRequestManagerImpl,
    internal val appServices: AppServices,
    val futuresTracker: FuturesUseCase
) : PageFragmentViewModel<DiscoveryPageViewModel.DiscoveryPageData>(contentFeedSource, appSettings, localBroadcastManager, accountInfo, themeVariantResolver, tracker), FeatureManager {

    /**
     * Wraps one loaded cell list so it satisfies `CellsSource` for the base view model.
     */
    data class DiscoveryPageData(override val cells: List<IContentCell>) : CellsSource

    /**
     * Null until `init` runs; `getCellsState` returns it as is, and `logError` reads its current
     * value.
     */
    private var pageDataState: StateFlow<DiscoveryPageData>? = null
    private val snackbarEvents = MutableLiveData<NavigationTarget>()
    private val categoryItems: MutableLiveData<List<DiscoveryItem>> = MutableLiveData(listOf())
    /**
     * Exposes `discoveryItems`, not `categoryItems`. Because this is a getter, reading the
     * later-declared property is fine once construction has finished.
     */
    val categoryItemsLive: LiveData<List<DiscoveryItem>> get() = discoveryItems
    /**
     * The `liveData` builder loads the tab list when the data first gets an active observer and
     * emits it once.
     */
    private val discoveryItems: LiveData<List<DiscoveryItem>> = liveData {
        emit(loadDiscoveryItems())
    }
    /**
     * Set by `setRefreshing` and cleared on the next page emission, so a refresh yields exactly
     * one scroll event.
     */
    private var refreshPending = false
    private var eventSource: EventTracker = DefaultEventTracker
    override var feedType: FeedType = FeedType.HomeFeed

    /**
     * This is the only set `getAllFeatures` reports; it does not come from the config provider.
     */
    private val blackoutFeatures: Set<Feature> = setOf(
        Feature.Blackout.Homepage
    )

    /**
     * Examples: a `Category` request named "all" gives "Content Home Feed", and one named "news"
     * gives "Category - news". `Highlights` and unknown requests use the `category` argument
     * instead of a name from the request.
     */
    override fun getPageTitle(request: PageRequest, category: String): String {
        return when (request) {
            is PageRequest.Home.Category -> if (request.categoryName == "all") {
                "Content Home Feed"
            } else {
                String.format("Category - %s", request.categoryName)
            }
            is PageRequest.Home.Subcategory -> String.format("Category - %s", request.categoryName)
            is PageRequest.Home.Highlights -> String.format("Category - %s", category)
            else -> {
                String.format("Category - %s", category)
            }
        }
    }

    /**
     * Builds the tabs as an "All" tab with an empty category name and the `HomeFeed` type,
     * followed by one `HomeCategory` tab per partner category. Null names and display names become
     * empty strings.
     */
    private suspend fun loadDiscoveryItems(): List<DiscoveryItem> {
        val allTitle =
            context.getStringSafe(R.string.home_feed_tab_title_all)
        val allItem = DiscoveryItem(
            category = PartnerCategory(name = "", displayName = allTitle),
            feedType = FeedType.HomeFeed,
            displayName = allTitle
        )
        var response = categoryRepository.getPartnerCategories().toList()
        // Reordering happens only when cached followed categories exist and onboarding is done;
        // otherwise the server order is kept.
        if (followedCategories.getCachedCategories().isNotEmpty() && onboardingManager.isOnboardingCompleted()) {
            if (response.isNotEmpty()) {
                // Followed categories first, in the followed order, then the remaining ones without duplicates
                val cachedFollowedCategories = followedCategories.getCachedCategories()
                // Example: server order [a,b,c] with followed [c,a]. The filter gives [a,c], and
                // if the comparator puts c before a, adding the response gives [c,a,a,b,c].
                // `distinctBy` keeps the first occurrence of each, giving [c,a,b].
                response =
                    (response.filter { it.name in cachedFollowedCategories }.sortedWith(
                        PartnerCategoryComparator(
                            cachedFollowedCategories
                        )
                    ) + response).distinctBy { it.name }
            }
        }
        // The "All" tab is always first, even when the repository returns no categories.
        return mutableListOf(allItem).apply {
            response.forEach {
                add(
                    DiscoveryItem(
                        category = it,
                        feedType = FeedType.HomeCategory(categoryName = it.name.orEmpty()),
                        displayName = it.displayName.orEmpty()
                    )
                )
            }
        }
    }

    /**
     * After base logging, chooses between a fetch error and a refresh error based on whether the
     * current cells are empty. A null state before `init` counts as not empty and reports a
     * refresh error. `onRefreshComplete` is called in both cases.
     */
    override fun logError(error: Throwable) {
        super.logError(error)
        (pageDataState?.value?.cells?.isEmpty() == true).let {
            if (it) {
                emptyRefreshListener?.onFetchError()
            } else {
                emptyRefreshListener?.onRefreshError()
            }
            emptyRefreshListener?.onRefreshComplete()
        }
    }

    override fun bindContext(context: Context) {
        // The host needs the context before `showInAppMessage` receives it.
        inAppMessageHost.context = context
        inAppMessageManager.showInAppMessage(inAppMessageHost, InAppMessageLocation.HomeFeed)
    }

    override fun setRefreshing(value: Boolean) {
        // Records the flag before delegating, so the next emission from the cell flow can trigger
        // the scroll event.
        refreshPending = value
        super.setRefreshing(value)
    }

    override fun init() {
        // Collected in `shutdownScope`, so the subscription lasts as long as that scope.
        eventSource.events().onEach {
            when (it) {
                is NavigateBack -> {
                    // `NavigateBack` and `Retry` clear the cache with `false` before posting the
                    // empty state; a country change only posts the empty state.
                    cacheClearer.clear(false)
                    postEmptyState()
                }
                is Retry -> {
                    cacheClearer.clear(false)
                    postEmptyState()
                }
                is CountryChangedEvent -> {
                    postEmptyState()
                }
            }
        }.launchIn(shutdownScope)

        // `combine` waits until both flows have emitted, then re-emits the latest request on every
        // refresh time, forcing a reload even for an unchanged request. `stateIn` with `Eagerly`
        // starts collecting at once and begins with an empty cell list.
        pageDataState = combine(lastRefreshTime, pageRequests) { _, request ->
            request
        }.transformLatest {
            // The `catch` sits on the inner load, so a failed load is logged and the outer flow
            // keeps serving later requests.
            emitAll(loadCells(it).catch { e -> withContext(Dispatchers.Main) { logError(e) } })
        }.map {
            DiscoveryPageData(it)
        }.onEach { cellsSource ->
            withContext(Dispatchers.Main) {
                // Blackout turns on if any single cell is in blackout mode.
                blackoutMode.value = cellsSource.cells.any { it.isBlackoutMode }
                if (refreshPending) {
                    snackbarEvents.postValue(SetScrollPositionEvent())
                    refreshPending = false
                }
                emptyRefreshListener?.onTitleUpdate()
                emptyRefreshListener?.let { it.onCellsUpdate(cellsSource.cells) }
                emptyRefreshListener?.onRefreshComplete()
            }
        }.catch {
            withContext(Dispatchers.Main) {
                logError(it)
            }
        }.stateIn(shutdownScope, SharingStarted.Eagerly, DiscoveryPageData(listOf()))

    }

    override fun getCellsState(): StateFlow<DiscoveryPageData>? {
        return pageDataState
    }

    /**
     * Carries the scroll event posted after a refresh.
     */
    override fun getState(): MutableLiveData<NavigationTarget> = snackbarEvents

    /** The discovery banner (null when it is off), posted by loadDiscoveryBanner. */
    val discoveryBannerLive = MutableLiveData<DiscoveryBannerData?>()

    /**
     * Suspends in the caller's coroutine and hands the live data to `DiscoveryBannerCoroutine` to
     * fill.
     */
    suspend fun loadDiscoveryBanner() = DiscoveryBannerCoroutine(this).invoke(discoveryBannerLive)


    override val configRepository: CompositeFeaturesProvider get() = configProvider

    override fun updateLinkBehaviour(configLists: LinkBehaviourConfigLists): LinkBehaviourConfigLists =
        configProvider.updateLinkBehaviour(configLists)

    override fun getAllFeatures(): Set<Feature> = blackoutFeatures

    override fun isFeatureEnabled(feature: AbstractFeature) =
        configProvider.isFeatureEnabled(feature)

    override fun getInt(key: String, default: Int): Int =
        configProvider.getInt(key, default)

    override fun getString(key: String, default: String): String =
        configProvider.getString(key, default)

    /**
     * The caller's default is ignored, and `false` is always passed to the provider.
     */
    override fun getBoolean(
        key: String,
        @Suppress("UNUSED_PARAMETER") default: Boolean,
    ): Boolean =
        configProvider.getBoolean(key, false)

    /**
     * The key argument is ignored, and the lookup always uses "access_internal_redirect".
     */
    override fun getAccessInternalRedirect(
        @Suppress("UNUSED_PARAMETER") key: String,
        default: AccessInternalRedirect,
    ): AccessInternalRedirect =
        configProvider.getAccessInternalRedirect("access_internal_redirect", default)


    /**
     * The key argument is ignored, and the lookup always uses "android_experiments".
     */
    override fun getExperiments(
        @Suppress("UNUSED_PARAMETER") key: String,
        default: FirebaseExperimentList,
    ): FirebaseExperimentList =
        configProvider.getExperiments("android_experiments", default)

    /**
     * Listeners are registered on the provider, not on this view model.
     */
    override fun addListener(listener: FeatureStore) {
        configProvider.addListener(listener)
    }

    override fun removeListener(listener: FeatureStore) {
        configProvider.removeListener(listener)
    }

    /**
     * `setup` and the two sync calls are passed straight to the provider with no extra work.
     */
    override fun setup() {
        configProvider.setup()
    }

    override fun syncConfig() {
        configProvider.syncConfig()
    }

    override fun syncUserProperties() {
        configProvider.syncUserProperties()
    }
}
