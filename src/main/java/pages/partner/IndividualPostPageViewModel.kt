/*
 * Turns page requests into a state flow of post cells for the individual-post page and forwards
 * most feature and config queries to the injected composite provider. init must run before
 * getCellsState returns anything but null. It reloads cells whenever a refresh tick or a new
 * request arrives, drops any unfinished load, and reports results to the listener on the main
 * thread. logError tells the listener whether the failure hit an empty page or a refresh of
 * existing cells.
 */
package pages.partner

import account.AccountInfo
import app.analytics.AnalyticsTracker
import app.features.CompositeFeaturesProvider
import app.features.FeatureManager
import app.features.FeatureStore
import app.partner4.ContentFeedSource
import app.theme.ThemeVariantResolver
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.withContext
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import settings2.AppSettings

class IndividualPostPageViewModel(
    contentFeedSource: ContentFeedSource,
    appSettings: AppSettings,
    localBroadcastManager: LocalBroadcastManager,
    accountInfo: AccountInfo,
    private val configProvider: CompositeFeaturesProvider,
    analyticsBroadcaster: AnalyticsTracker,
    themeVariantResolver: ThemeVariantResolver
) : PageFragmentViewModel<IndividualPostPageViewModel.IndividualPostPageData>(
    contentFeedSource,
    appSettings,
    localBroadcastManager,
    accountInfo,
    themeVariantResolver,
    analyticsBroadcaster
), FeatureManager {

    override var feedType: FeedType = FeedType.IndividualPost
    override fun getAllFeatures(): Set<Feature> = emptySet()
    /**
     * Null until init assigns it; logError and getCellsState both read it.
     */
    private var uiState: StateFlow<IndividualPostPageData>? = null

    override fun getPageTitle(pageRequest: PageRequest, cellsState: String): String {
        // A Multiple request uses its first id, so ids [a, b] give "Post - a" and an empty list
        // gives "Post - ". Other request types return the text with %s left unformatted.
        return when (pageRequest) {
            is PageRequest.SpecificPosts.Multiple -> {
                val firstPostTitle = pageRequest.postIds.firstOrNull()
                "Post - %s".format(firstPostTitle ?: "")
            }

            is PageRequest.SpecificPosts.Single -> "Post - %s".format(pageRequest.postId)

            else -> "Post - %s"
        }
    }

    override fun logError(e: Throwable) {
        super.logError(e)

        // An empty cell list counts as a failed first fetch; existing cells, or no state yet,
        // count as a failed refresh.
        if (uiState?.value?.cells?.isEmpty() == true) {
            emptyRefreshListener?.onFetchError()
        } else {
            emptyRefreshListener?.onRefreshError()
        }

        emptyRefreshListener?.onRefreshComplete()
    }

    override fun init() {
        // The time value is dropped, so a new lastRefreshTime re-emits the current request and the
        // same page reloads. Load failures are caught per request, so the stream survives and a
        // later request can still load.
        uiState = combine(lastRefreshTime, pageRequests) { time, request -> request }
            .flatMapLatest { loadCells(it).catch { e -> withContext(Dispatchers.Main) { logError(e) } } }
            .map { IndividualPostPageData(it) }
            .onEach { pageData ->
                withContext(Dispatchers.Main) {
                    // The page is in blackout mode if any cell has the flag set.
                    blackoutMode.value = pageData.cells.any { it.isBlackoutMode }
                    // The title is refreshed before the cells are handed over and the refresh is
                    // marked complete.
                    emptyRefreshListener?.onTitleUpdate()
                    emptyRefreshListener?.onCellsUpdate(pageData.cells)
                    emptyRefreshListener?.onRefreshComplete()
                }
            }
            .catch {
                // This is reached only for errors after loading, since load errors are caught
                // inside flatMapLatest. Catching here ends the outer flow, and the state keeps its
                // last value.
                withContext(Dispatchers.Main) { logError(it) }
            }
            .stateIn(shutdownScope, SharingStarted.Eagerly, IndividualPostPageData(emptyList()))
    }

    override fun updateLinkBehaviour(linkBehaviour: LinkBehaviourConfigLists): LinkBehaviourConfigLists =
        configProvider.updateLinkBehaviour(linkBehaviour)

    override fun getCellsState(): StateFlow<IndividualPostPageData>? = uiState

    override val configRepository: CompositeFeaturesProvider
        get() = configProvider

    override fun getAccessInternalRedirect(key: String, defaultValue: AccessInternalRedirect): AccessInternalRedirect =
        configProvider.getAccessInternalRedirect("access_internal_redirect", defaultValue)

    // The supplied default is ignored; missing flags read as false.
    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        configProvider.getBoolean(key, false)

    override fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList =
        configProvider.getExperiments("android_experiments", defaultValue)

    /**
     * The remaining getters and listener methods pass their arguments to configProvider unchanged.
     */
    override fun getInt(key: String, defaultValue: Int): Int =
        configProvider.getInt(key, defaultValue)

    override fun getString(key: String, defaultValue: String): String =
        configProvider.getString(key, defaultValue)

    override fun isFeatureEnabled(feature: AbstractFeature): Boolean =
        configProvider.isFeatureEnabled(feature)

    override fun addListener(listener: FeatureStore) {
        configProvider.addListener(listener)
    }

    override fun removeListener(listener: FeatureStore) {
        configProvider.removeListener(listener)
    }

    override fun setup() {
        configProvider.setup()
    }

    override fun syncConfig() {
        configProvider.syncConfig()
    }

    override fun syncUserProperties() {
        configProvider.syncUserProperties()
    }

    /**
     * Wraps the loaded cells as the CellsSource the base class expects; an empty-list instance is
     * the state before the first load.
     */
    data class IndividualPostPageData(
        override val cells: List<IContentCell>
    ) : PageFragmentViewModel.CellsSource
}
