/*
 * Drives a content partner page by turning page requests and refresh ticks into a StateFlow of
 * partner plus cells, then pushing each result to the refresh listeners on the main thread. init
 * must run before getCellsState, because it is what builds pageState. Feature and configuration
 * queries go straight through to configProvider. bindContext shows in-app messages for the partner
 * location. Bus events that pass ObserveEventFlow reach onBusEvent and may reveal the graduate
 * prompt.
 */
package pages.partner

import account.AccountInfo
import android.content.Context
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import eventbus.DefaultEventTracker
import eventbus.EventTracker
import account.events.NoOp
import app.deeplink2.UriDeepLinkListener
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.features.CompositeFeaturesProvider
import app.features.FeatureManager
import app.features.FeatureStore
import app.partner4.ContentFeedSource
import app.partner4.PartnerRequestManager
import app.theme.ThemeVariantResolver
import com.beldevel.components.NavigationTarget
import com.beldevel.deeplinking.models.InAppMessageLocation
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.Feature
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import com.beldevel.san.api.models.IPartner
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import deeplinking.InAppMessageHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import settings2.AppSettings

class PartnerPageFragmentViewModel(
    contentFeedSource: ContentFeedSource,
    appSettings: AppSettings,
    localBroadcastManager: LocalBroadcastManager,
    accountInfo: AccountInfo,
    private val configProvider: CompositeFeaturesProvider,
    private val inAppMessageManager: InAppMessageHandler,
    private val inAppMessageHost: UriDeepLinkListener,
    analyticsBroadcaster: AnalyticsTracker,
    themeVariantResolver: ThemeVariantResolver
) : PageFragmentViewModel<PartnerPageFragmentViewModel.PartnerPageData>(
    contentFeedSource,
    appSettings,
    localBroadcastManager,
    accountInfo,
    themeVariantResolver,
    analyticsBroadcaster
), FeatureManager {

    /**
     * Assigned from outside this class; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var partnerRequestManager: PartnerRequestManager
    /**
     * A var holding DefaultEventTracker by default, so it can be replaced after construction.
     */
    var busManager: EventTracker = DefaultEventTracker
    /**
     * Built only in init, so calling getCellsState before init throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pageState: StateFlow<PartnerPageData>
    /**
     * Starts false; GradPromptContinuation posts true, and nothing in this class sets it back.
     */
    val gradPromptVisible = MutableLiveData(false)
    override var feedType: FeedType = FeedType.Partner
    private val features: Set<Feature> = emptySet()
    private val navigationEvents = MutableLiveData<NavigationTarget>()

    /**
     * The request is not used, so partnerName "Foo" always gives "Content Partner - Foo".
     */
    override fun getPageTitle(request: PageRequest, partnerName: String): String {
        return "Content Partner - $partnerName"
    }

    override fun getCellsState(): StateFlow<PartnerPageData> {
        return pageState
    }

    /**
     * One load result; a null partner is treated as a fetch error by the listener step in init,
     * whatever the cells hold.
     */
    data class PartnerPageData(
        val partner: IPartner?,
        override val cells: List<IContentCell>
    ) : PageFragmentViewModel.CellsSource

    /**
     * transformLatest cancels the load in flight whenever a new request or refresh arrives, so
     * stale results never reach listeners. Inside it, combine emits only after both the title and
     * the cells have produced a value. The inner catch logs a failed load and ends only that load.
     * stateIn starts at once in shutdownScope with PartnerPageData(null, emptyList()) as its first
     * value.
     */
    override fun init() {
        // Every refresh re-emits the current request so the page is loaded again
        pageState = combine(lastRefreshTime, pageRequests) { _, request -> request }
            .transformLatest { request ->
                emitAll(
                    combine(
                        flow { RequestTitleCoroutine(requireNotNull(request), this@PartnerPageFragmentViewModel).collect(this) },
                        loadCells(request)
                    ) { partner, cells ->
                        PartnerPageData(partner, cells)
                    }.catch { e -> withContext(Dispatchers.Main) { logError(e) } }
                )
            }
            .onEach { data ->
                withContext(Dispatchers.Main) {
                    // True when at least one cell has isBlackoutMode; an empty cell list gives
                    // false.
                    blackoutMode.value = data.cells.any { it.isBlackoutMode }
                    // A missing partner or name becomes the empty string, so the title listeners
                    // still receive a value.
                    val partnerName = data.partner?.name ?: ""
                    emptyRefreshListener?.onTitleUpdate(partnerName)
                    refreshListener?.onPartnerNameChanged(partnerName)
                    // A missing partner takes priority over the cells, so a null partner with 3
                    // cells still reports onFetchError rather than onCellsUpdate.
                    if (data.partner == null) {
                        emptyRefreshListener?.onFetchError()
                    } else if (data.cells.isEmpty()) {
                        emptyRefreshListener?.onCellsEmpty()
                    } else {
                        emptyRefreshListener?.onCellsUpdate(data.cells)
                    }
                    // Called after all three outcomes, so listeners always see the refresh finish.
                    emptyRefreshListener?.onRefreshComplete()
                }
            }
            .catch { e ->
                withContext(Dispatchers.Main) {
                    // An error that reaches this outer catch completes the pageState flow, and it
                    // keeps its last value from then on.
                    logError(e)
                }
            }
            .stateIn(shutdownScope, SharingStarted.Eagerly, PartnerPageData(null, emptyList()))
    }

    override fun updateLinkBehaviour(lists: LinkBehaviourConfigLists): LinkBehaviourConfigLists {
        return configProvider.updateLinkBehaviour(lists)
    }

    /** Bus events that pass ObserveEventFlow may show the graduate extension prompt. */
    suspend fun onBusEvent(event: Any) = GradPromptContinuation(this).emit(event as NoOp)

    /**
     * Returns the same navigationEvents instance on every call; nothing in this class posts to it.
     */
    override fun getState(): MutableLiveData<NavigationTarget> {
        return navigationEvents
    }

    /**
     * After the base logging, leaves listeners in a final state based on the inherited partner
     * value. With no partner it reports a fetch error; otherwise it keeps the title and shows the
     * empty-cells state. onRefreshComplete follows in both cases.
     */
    override fun logError(e: Throwable) {
        super.logError(e)
        val data = partner
        if (data == null) {
            emptyRefreshListener?.onFetchError()
        } else {
            emptyRefreshListener?.onTitleUpdate(data.name ?: "")
            emptyRefreshListener?.onCellsEmpty()
        }
        emptyRefreshListener?.onRefreshComplete()
    }

    override fun getAccessInternalRedirect(
        key: String,
        defaultValue: AccessInternalRedirect
    ): AccessInternalRedirect {
        return configProvider.getAccessInternalRedirect("access_internal_redirect", defaultValue)
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return configProvider.getBoolean(key, false)
    }

    override fun getExperiments(
        key: String,
        defaultValue: FirebaseExperimentList
    ): FirebaseExperimentList {
        return configProvider.getExperiments("android_experiments", defaultValue)
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return configProvider.getInt(key, defaultValue)
    }

    override fun getString(key: String, defaultValue: String): String {
        return configProvider.getString(key, defaultValue)
    }

    /**
     * GradPromptContinuation calls this to decide whether to show the prompt.
     */
    override fun isFeatureEnabled(feature: AbstractFeature): Boolean {
        return configProvider.isFeatureEnabled(feature)
    }

    override val configRepository: CompositeFeaturesProvider
        get() = configProvider

    override fun addListener(listener: FeatureStore) {
        configProvider.addListener(listener)
    }

    /**
     * The context is set on the host first because showInAppMessage receives that same host on the
     * next line.
     */
    override fun bindContext(context: Context) {
        inAppMessageHost.context = context
        inAppMessageManager.showInAppMessage(inAppMessageHost, InAppMessageLocation.Partner)
    }

    override fun removeListener(listener: FeatureStore) {
        configProvider.removeListener(listener)
    }

    override fun setPartnerId(partnerId: String) {
    }

    /**
     * setup, syncConfig and syncUserProperties each pass straight to configProvider and keep no
     * state here.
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

    /**
     * features is a fixed empty set, so this always returns an empty set.
     */
    override fun getAllFeatures(): Set<Feature> {
        return features
    }
}
