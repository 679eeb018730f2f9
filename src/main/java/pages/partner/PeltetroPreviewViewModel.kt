/*
 * Builds a preview page of at most six shoppable feed posts and reports it to a page listener.
 * Each page request is sent again whenever lastRefreshTime changes, and loadCells loads it.
 * MappedPageDataFlow filters and trims the cells, PageDataFlow wraps them, and pageDataState holds
 * the result, which getCellsState exposes. Listener callbacks and blackoutMode updates run on the
 * main dispatcher after each load. logError picks between fetch and refresh errors by looking at
 * the last page held, and configRepository answers feature and config queries.
 */
package pages.partner

import account.AccountInfo
import app.analytics.AnalyticsTracker
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import content.feed.FeedItemCell
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.*
import settings2.AppSettings

class PeltetroPreviewViewModel(
    contentFeedSource: ContentFeedSource,
    appSettings: AppSettings,
    broadcastManager: LocalBroadcastManager,
    accountInfo: AccountInfo,
    override val configRepository: CompositeFeaturesProvider,
    analyticsBroadcaster: AnalyticsTracker,
    themeVariantResolver: ThemeVariantResolver,
) :
    PageFragmentViewModel<PeltetroPreviewViewModel.PeltetroPreviewPageData>(
        contentFeedSource,
        appSettings,
        broadcastManager,
        accountInfo,
        themeVariantResolver,
        analyticsBroadcaster),
    FeatureManager {

        override var feedType: FeedType = FeedType.PeltetroPreview

        /**
         * Stays null until init builds the chain. logError and getCellsState both read it, and
         * logError treats a null state as a page that is not empty.
         */
        var pageDataState: StateFlow<PeltetroPreviewPageData>? = null

        override fun getAllFeatures(): Set<Feature> = emptySet()

        /**
         * Runs on the main dispatcher from both catch steps in init. pageDataState.value still
         * holds the last page, so a first failure against the initial empty page reports
         * onFetchError. A failure after cells were shown reports onRefreshError. onRefreshComplete
         * follows either way.
         */
        override fun logError(e: Throwable) {
            super.logError(e)
            if (pageDataState?.value?.cells?.isEmpty() == true) {
                emptyRefreshListener?.onFetchError()
            } else {
                emptyRefreshListener?.onRefreshError()
            }
            emptyRefreshListener?.onRefreshComplete()
        }

        /**
         * Must run before getCellsState or logError can see any page. The state starts as an empty
         * page, and because it is shared eagerly in shutdownScope, loading starts even with no
         * observer. Load errors are caught inside flatMapLatest, so later requests still load. An
         * error that reaches the outer catch ends the chain, and pageDataState then keeps its last
         * value.
         */
        override fun init() {
            // Combining with lastRefreshTime re-emits the latest request each time the refresh
            // time changes, so a refresh reloads the same request. flatMapLatest cancels a load
            // still running when a newer request or refresh arrives.
            pageDataState = pageRequests
                .let { flow -> combine(lastRefreshTime, flow) { _, request -> request } }
                .flatMapLatest { request -> loadCells(request).catch { e -> withContext(Dispatchers.Main) { logError(e) } } }
                .let(::MappedPageDataFlow)
                .let(::PageDataFlow)
                .onEach { pageData ->
                    withContext(Dispatchers.Main) {
                        // Blackout is on if any single cell asks for it, so an empty page turns it
                        // off.
                        blackoutMode.value = pageData.cells.any { cell ->
                            cell.isBlackoutMode
                        }
                        // Callbacks fire in the order title, cells, then refresh complete. This
                        // runs before stateIn stores the page, so pageDataState still holds the
                        // previous page here.
                        emptyRefreshListener?.onTitleUpdate()
                        emptyRefreshListener?.onCellsUpdate(pageData.cells)
                        emptyRefreshListener?.onRefreshComplete()
                    }
                }
                .catch { exception ->
                    withContext(Dispatchers.Main) {
                        logError(exception)
                    }
                }
                .stateIn(shutdownScope, SharingStarted.Eagerly, PeltetroPreviewPageData(emptyList()))
        }

        /**
         * This method and the remaining config and feature methods answer through
         * configRepository.
         */
        override fun updateLinkBehaviour(configLists: LinkBehaviourConfigLists): LinkBehaviourConfigLists {
            return configRepository.updateLinkBehaviour(configLists)
        }

        /**
         * The title is fixed; neither the request nor the partner name changes it.
         */
        override fun getPageTitle(request: PageRequest, name: String) = "Grad Life"

        override fun getCellsState(): StateFlow<PeltetroPreviewPageData>? = pageDataState

        override fun getAccessInternalRedirect(
            configOption: String,
            defaultValue: AccessInternalRedirect): AccessInternalRedirect {
            return configRepository.getAccessInternalRedirect("access_internal_redirect", defaultValue)
        }

        override fun getBoolean(configOption: String, defaultValue: Boolean): Boolean {
            return configRepository.getBoolean(configOption, false)
        }

        override fun getExperiments(configOption: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList {
            return configRepository.getExperiments("android_experiments", defaultValue)
        }

        override fun getInt(configOption: String, defaultValue: Int): Int {
            return configRepository.getInt(configOption, defaultValue)
        }

        override fun getString(key: String, defaultValue: String): String {
            return configRepository.getString(key, defaultValue)
        }

        override fun isFeatureEnabled(feature: AbstractFeature): Boolean {
            return configRepository.isFeatureEnabled(feature)
        }

        override fun addListener(listener: FeatureStore) {
            configRepository.addListener(listener)
        }

        override fun removeListener(listener: FeatureStore) {
            configRepository.removeListener(listener)
        }

        override fun setup() {
            configRepository.setup()
        }

        override fun syncConfig() {
            configRepository.syncConfig()
        }

        override fun syncUserProperties() {
            configRepository.syncUserProperties()
        }

        /**
         * Wraps each cell list in one PeltetroPreviewPageData, one for one, with no filtering.
         */
        private class PageDataFlow(
            private val flow: Flow<List<FeedItemCell>>,
            ) : Flow<PeltetroPreviewPageData> {

                /**
                 * Each collect wraps the given collector and collects the upstream again, so
                 * nothing runs until stateIn collects.
                 */
                override suspend fun collect(collector: FlowCollector<PeltetroPreviewPageData>) {
                    flow.collect(PageDataFlowCollector(collector))
                }

                class PageDataFlowCollector(
                    private val collector: FlowCollector<PeltetroPreviewPageData>,
                    ) : FlowCollector<List<FeedItemCell>> {

                        override suspend fun emit(value: List<FeedItemCell>) {
                            collector.emit(PeltetroPreviewPageData(value))
                        }
                    }
            }

        private class MappedPageDataFlow(
            private val flow: Flow<List<IContentCell>>,
            ) : Flow<List<FeedItemCell>> {

                override suspend fun collect(collector: FlowCollector<List<FeedItemCell>>) {
                    flow.collect(MappedPageDataCollector(collector))
                }

                class MappedPageDataCollector(
                    private val collector: FlowCollector<List<FeedItemCell>>,
                    ) : FlowCollector<List<IContentCell>> {

                        /**
                         * For example, take ten cells, eight of them FeedItemCells, with seven of
                         * those shoppable. The result is the first six shoppable posts, in order.
                         * The sequence is lazy, so clearLink is called only on those six. An empty
                         * or fully filtered input emits an empty list.
                         */
                        override suspend fun emit(value: List<IContentCell>) {
                            // Keeps at most six matching posts for the preview
                            val cells = value.asSequence()
                                .filter(CellsNotEmptyFilter())
                                .filter(PostKeyMapper())
                                .take(6)
                                .map(PostTouchMapper())
                                .toList()
                            // An empty list is still emitted, so listeners get onCellsUpdate and
                            // onRefreshComplete for an empty page too.
                            collector.emit(cells)
                        }
                    }
            }

        /**
         * Equality goes by cells. A load whose list equals the held one leaves the StateFlow value
         * unchanged, but the onEach callbacks still run.
         */
        data class PeltetroPreviewPageData(
            override val cells: List<IContentCell>,
            ) : CellsSource
    }
