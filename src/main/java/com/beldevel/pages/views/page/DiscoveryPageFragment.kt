/*
 * Shows a discovery feed: a row of category chips, an optional banner inside a MotionLayout, and a
 * RecyclerView fed by a PageView view model. Dependencies are injected in onAttach. onCreate
 * starts loading the argument's category and waits for the category list, and onViewCreated wires
 * the state observer, chip selection, theme, scroll and motion listeners, and the banner observer.
 * Choosing a chip, by a tap or by matching the argument category once the items arrive, points the
 * view model at that feed, reloads it and logs an analytics event. Pull-to-refresh is recomputed
 * on every scroll and transition, and adapter clicks come back through action().
 */
package com.beldevel.pages.views.page

import app.AppComponent
import com.beldevel.uicomponents.compat.learning.UDDiscoveryBannerView
import app.discovery.DiscoveryBannerData
import app.deeplink2.UriDeepLinkListener
import app.factories.FuturesUseCaseImpl
import app.features.CompositeFeaturesProvider
import com.beldevel.pages.accountComponent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import com.beldevel.base.viewBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.banner.UDDiscoveryBannerContent as BannerContent
import app.banner.UDDiscoveryBannerContentSafety as BannerContentSafety
import events.categories.CategoriesLoadFailedEvent
import events.categories.SetScrollPosition as SetScrollPositionEvent
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import com.beldevel.databinding.FragmentDiscoveryPageBinding
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.deeplinking.models.toLinkable
import com.beldevel.san.categories.models.DiscoveryItem
import com.beldevel.san.categories.views.SubCategoriesView
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import app.deeplink.DeeplinkEvent
import deeplink.LinkHandler
import futuresactions.FuturesLinkClicked
import futuresactions.FuturesSubscriptionClicked
import app.factories.FeedPlacement
import app.factories.FuturesFeedType
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pages.partner.DiscoveryPageViewModel
import pages.partner.FeedTypeSource
import pages.partner.PageView
import pagemodels.SubCategoryUnselected
import app.ui.util.FragmentArgumentStringProperty
import app.ui.util.viewHolders

class DiscoveryPageFragment : PageFragment(R.layout.fragment_discovery_page), FeedTypeSource, ViewActionHandler {

    /**
     * Assigned by AppComponent.inject from onAttach, so it is set before any lifecycle callback
     * that routes links.
     */
    @Inject
    lateinit var deeplinkRouter: LinkHandler
    private val binding: FragmentDiscoveryPageBinding by viewBinding(DiscoveryPageBinder)
    /**
     * Navigation requests this fragment publishes as a ViewActionHandler.
     */
    override val viewActions: MutableLiveData<NavigationTarget> = MutableLiveData()
    override lateinit var viewModel: PageView

    // Horizontal Cells Motion Layout scrolling var
    internal var isHorizontalScrolling: Boolean = false

    /**
     * Built lazily on first access, which is in onCreate, so the argument-backed feed types it
     * receives can already be read. This fragment is passed in as the action handler, and the
     * HorizontalScrollListener gets a reference to it as well.
     */
    override val adapter: PageRecyclerViewAdapter by lazy { PageRecyclerViewAdapter(
        analyticsBroadcaster,
        analyticsBroadcaster,
        feedType,
        subCategoryFeedType,
        this,
        HorizontalScrollListener(this)) }

    /**
     * Falls back to HomeFeed when the argument is absent or FeedType.lookupByFeedType returns null
     * for it.
     */
    private val subCategoryFeedType by lazy {
        (FeedType.lookupByFeedType(subCategoryFeedTypeString.orEmpty())) ?: FeedType.HomeFeed
    }
    private val subCategoryFeedTypeString: String? by FragmentArgumentStringProperty(
        SUB_CATEGORY_FEED_TYPE
    )
    /**
     * Argument written by newInstance. onCategorySelected never reassigns it, so it keeps the
     * category the page was opened with.
     */
    private var categoryName: String by FragmentArgumentStringProperty(KEY_CATEGORY_NAME)
    private val deeplinkSubCategoryName: String? by FragmentArgumentStringProperty(KEY_SUB_CATEGORY_NAME)
    /**
     * Recomputed from the argument on every read. A blank name such as "" or "  " gives HomeFeed,
     * and "travel" gives HomeCategory("travel"). After a chip is tapped this can differ from
     * viewModel.feedType, which onCategorySelected sets instead.
     */
    override val feedType: FeedType
        get() = if (categoryName.isBlank()) {
            FeedType.HomeFeed
        } else {
            FeedType.HomeCategory(categoryName)
        }

    /**
     * Cast once and cached. It must not be read before viewModel is assigned, or the lateinit read
     * throws. It stays null when the injected PageView is not a DiscoveryPageViewModel, and every
     * use below then does nothing.
     */
    private val discoveryPageFragmentViewModel: DiscoveryPageViewModel? by lazy {
        viewModel as? DiscoveryPageViewModel
    }

    override val connectionErrorView: NoInternetErrorView
        get() = binding.noFragmentBelreTiaStateLostConnectionView

    override val currentFeedType: FeedType
        get() = feedType

    /**
     * Returns empty extras, so a default view-model factory gets no arguments from this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override val emptyCellsView: LinearLayout
        get() = binding.fragmentDiscoveryPageEmptyCellsView

    override val recyclerView: RecyclerView
        get() = binding.fragmentDiscoveryPageRecyclerView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.fragmentDiscoveryPageRefresh

    /**
     * Observed with viewLifecycleOwner, so the observer is dropped when the view is destroyed and
     * added again on the next onViewCreated. Actions that match none of the four branches are
     * ignored.
     */
    private fun initActionHandlers() {
        viewModel.run {
            getState().observe(viewLifecycleOwner) { action ->
                when (action) {
                    SubCategoryUnselected -> {
                        adapter.onSubCategoryUnselected()
                    }
                    is DeeplinkEvent -> {
                        // An event without a deeplink is dropped.
                        action.deeplink?.let { deeplinkRouter.handleLinkable(requireContext(), it) }
                    }
                    is CategoriesLoadFailedEvent -> {
                        // Once categories fail to load, the chips are hidden. Nothing in this
                        // class shows them again.
                        binding.fragmentDiscoveryTabs.visibility = View.GONE
                    }
                    is SetScrollPositionEvent -> {
                        // Always jumps to the first item, whatever the event carries.
                        binding.fragmentDiscoveryPageRecyclerView.scrollToPosition(0)
                    }
                }
            }
        }
    }

    private fun initCategoryTabsListener() {
        // Runs on a user tap and also when setupCategories invokes it directly, with the chip
        // index as it. Nothing happens when the category items have not arrived yet and the value
        // is still null.
        binding.fragmentDiscoveryTabs.setOnSelectListener {
            val categoryItemsLive = discoveryPageFragmentViewModel?.categoryItemsLive
            (categoryItemsLive?.value)?.get(it)?.apply {
                binding.fragmentDiscoveryTabs.setSelectedIndex(it)
                adapter.onCategorySelected(this)
                onCategorySelected(this, it)
            }
        }
    }

    private fun initGraduateThemeListener() {
        // Only an emitted true turns the dark chip state on. Both false and null turn it off.
        viewModel.isLoadingLiveData().observe(viewLifecycleOwner) { isGraduate ->
            binding.fragmentDiscoveryTabs.darkThemeState.value = isGraduate == true
        }
    }

    /**
     * Keeps pull-to-refresh from starting while the list or the MotionLayout is away from its top
     * position.
     */
    private fun initMotionLayout() {
        binding.fragmentDiscoveryPageRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Leaving the top disables refresh at once. Reaching it again re-evaluates the
                // full rule in updateSwipeRefreshState.
                if (recyclerView.isRecyclerViewScrolledToTop()) {
                    updateSwipeRefreshState()
                } else {
                    binding.fragmentDiscoveryPageRefresh.isEnabled = false
                }
            }
        })

        binding.discoveryPageMotionLayout.addTransitionListener(object : MotionLayout.TransitionListener {
            override fun onTransitionChange(
                view: MotionLayout?,
                startId: Int,
                endId: Int,
                progress: Float
            ) {}
            override fun onTransitionCompleted(
                view: MotionLayout?,
                currentId: Int
            ) {
                // The motion scene has settled, so the current state decides whether refresh is
                // allowed.
                updateSwipeRefreshState()
            }
            override fun onTransitionStarted(
                view: MotionLayout?,
                startId: Int,
                endId: Int
            ) {
                // Refresh stays off while a transition is running.
                swipeRefreshLayout.isEnabled = false
            }
            override fun onTransitionTrigger(
                view: MotionLayout?,
                triggerId: Int,
                positive: Boolean,
                progress: Float
            ) {}

        })
    }

    /**
     * Checks whether item 0 is fully visible. It is false when the list is empty, since the layout
     * manager then reports NO_POSITION (-1), and also when the layout manager is not a
     * LinearLayoutManager, because null never equals 0.
     */
    private fun RecyclerView.isRecyclerViewScrolledToTop() = (this.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() == 0

    override fun onAttach(context: Context) {
        // Injection comes before super.onAttach, so viewModel and deeplinkRouter are set before
        // the base class and onCreate use them.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Routes adapter clicks back into action() below.
        adapter.setViewActionHandler(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setPageListener(this)
        // A blank category name is requested as "all", so "" loads Category("all").
        viewModel.loadPage(PageRequest.Home.Category(categoryName.takeIf { !it.isBlank() } ?: "all"))
        adapter.deeplinkSubCategoryName = deeplinkSubCategoryName
        // Observed with the fragment itself because the view does not exist yet in onCreate.
        // LiveData delivers only once the fragment is started, which comes after onViewCreated, so
        // setupCategories can use the binding.
        discoveryPageFragmentViewModel?.categoryItemsLive?.observe(this) { discoveryItems ->
            setupCategories(discoveryItems)
        }
    }

    /**
     * Labels the chips in the order of the items. That order is what makes a chip index valid for
     * categoryItemsLive in the tab listener.
     */
    private fun setupCategories(discoveryItems: List<DiscoveryItem>) {
        binding.fragmentDiscoveryTabs.setChipLabels(discoveryItems.map { it.displayName })
        // Only an argument other than "all" moves the focus. A blank argument is not "all", so it
        // still goes through the search below.
        if (categoryName != "all") {
            // Update tab focus if configured
            val index = discoveryPageFragmentViewModel?.categoryItemsLive
                ?.value
                .orEmpty()
                .indexOfFirst {
                    val feedType = it.feedType
                    feedType is FeedType.HomeCategory && feedType.categoryName == categoryName
                }
            // When no item matches, the default chip selection is kept and no category is loaded
            // from here.
            if (index < 0) {
                return
            }
            binding.fragmentDiscoveryTabs.setSelectedIndex(index)
            // Runs the same path as a tap, which loads that category. For example, with the
            // argument "travel" and items [all, travel], the index is 1 and the listener gets 1.
            binding.fragmentDiscoveryTabs.onSelectListener?.invoke(index)
        }
    }

    private fun onCategorySelected(discoveryItem: DiscoveryItem, index: Int) {
        // The spinner is hidden again by onCellsUpdate, onCellsEmpty or onFetchError.
        binding.fragmentLoadingSpinner.visibility = View.VISIBLE
        // This local shadows the categoryName property, so the fragment argument is left
        // unchanged.
        val categoryName = discoveryItem.category.name.orEmpty()

        // An item with no category name stands for the whole feed, requested as HomeFeed with
        // "all".
        if (categoryName.isEmpty()) {
            viewModel.feedType = FeedType.HomeFeed
            viewModel.loadPage(PageRequest.Home.Category("all"))
        } else {
            viewModel.feedType = FeedType.HomeCategory(categoryName)
            viewModel.loadPage(PageRequest.Home.Category(categoryName))
        }
        // Called after loadPage so that the forced refresh uses the new request and feed type.
        viewModel.refresh(true)

        trackActiveCategoryChange(discoveryItem, index)

        // A new category's list starts at the top instead of the previous category's scroll
        // offset.
        recyclerView.scrollToPosition(0)
    }

    private fun trackActiveCategoryChange(discoveryItem: DiscoveryItem, index: Int) {
        // The label prefers the category name and falls back to displayName when the name is null
        // or empty. For example, a null name with displayName "Travel" gives the label "travel".
        val categoryName = discoveryItem.category.name?.takeIf {
            it.isNotEmpty()
        } ?: discoveryItem.category.displayName.orEmpty()

        // Tracked only when the view model is a DiscoveryPageViewModel. The position sent is the
        // chip index.
        discoveryPageFragmentViewModel?.apply {
            val eventBuilder = AnalyticsEvent(
                "position" to index
            ).apply {
                action = "Partner Category Pill Selected"
                category = "navigation"
                label = categoryName.lowercase()
            }
            tracker.trackEvent(eventBuilder)
        }
    }

    /**
     * The empty view is shown only after the base handling has run.
     */
    override fun onCellsEmpty() {
        super.onCellsEmpty()

        binding.fragmentLoadingSpinner.visibility = View.GONE
        emptyCellsView.visibility = View.VISIBLE
    }

    override fun onCellsUpdate(content: List<IContentCell>) {
        super.onCellsUpdate(content)
        binding.fragmentLoadingSpinner.visibility = View.GONE
    }

    override fun onFetchError() {
        super.onFetchError()

        binding.fragmentLoadingSpinner.visibility = View.GONE
    }

    /**
     * The banner load runs on Dispatchers.IO in the view model's shutdownScope, so it is not
     * cancelled with this fragment's view.
     */
    override fun onResume() {
        super.onResume()
        context?.let { viewModel.bindContext(it) }
        viewModel.run {
            discoveryPageFragmentViewModel?.let {
                it.shutdownScope.launch(Dispatchers.IO) {
                    it.loadDiscoveryBanner()
                }
            }
        }
        // There is a case where we will launch to a subcategory on deeplink. We keep track of this through this property
        adapter.deeplinkSubCategoryName?.let {
            // The name is set from the arguments in onCreate and read again on every resume, so
            // each resume repeats the subcategory selection.
            onSubcategoryDeeplink(it)
        }
    }

    private fun onSubcategoryDeeplink(subCategoryName: String) {
        // Reaches only the holders that recyclerView.viewHolders() returns when this runs. A
        // SubCategoriesView that is bound later does not receive the name here.
        recyclerView.viewHolders().filterIsInstance<SubCategoriesView>().forEach {
            it.onSubCategoryDeeplink(subCategoryName)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionHandlers()
        initCategoryTabsListener()
        initGraduateThemeListener()
        initMotionLayout()
        initDiscoveryBanner()
    }

    override fun onTitleUpdate(title: String) {
        // Base title updates are skipped while a subcategory feed is active.
        if (!isSubCategoryFeedSelected()) {
            super.onTitleUpdate(title)
        }
    }
    private fun isSubCategoryFeedSelected(): Boolean {
        val homeCategory = viewModel.feedType as? FeedType.HomeCategory
        // True only when viewModel.feedType is a HomeCategory whose subcategoryName is neither
        // null nor empty. HomeFeed gives false.
        return homeCategory?.subcategoryName.isNullOrEmpty().not()
    }

    private fun initDiscoveryBanner() {
        // No observer is added when discoveryBannerLive is null, and then the banner view keeps
        // its layout state.
        discoveryPageFragmentViewModel?.let {
            it.discoveryBannerLive?.observe(viewLifecycleOwner) { bannerData ->
                // A banner that cannot be converted is treated as no banner
                val banner = bannerData?.let { data ->
                    runCatching { BannerContent.TitledContent(data.ctaCopy, data.imageUrl, data.titleCopy, data.bodyCopy) }.getOrNull()
                }
                // Null data, or data whose conversion throws, reaches this call as null, which
                // hides the banner.
                updateDiscoveryBanner(banner)
            }
        }
    }

    /**
     * Applies the data and the click listener on every emission, then swaps the motion scene to
     * match whether a banner exists.
     */
    private fun updateDiscoveryBanner(banner: BannerContent?) {
        val isBannerAvailable = banner != null
        binding.discoveryBanner.run {
            setContentSafety(BannerContentSafety(true))
            setData(banner)
            setOnClickListener {
                discoveryPageFragmentViewModel?.apply {
                    val eventBuilder = AnalyticsEvent().apply {
                        action = "Discovery Banner Clicked"
                        category = "navigation"
                        label = "Futures"
                        // Reports the feed type of the current feed type (viewModel.feedType,
                        // resolved inside the apply), not the fragment argument.
                        putPairs("feedType" to feedType.value)
                    }
                    tracker.trackEvent(eventBuilder)
                }
                val extrasLink = object : ILinkable {
                    override val behaviour: LinkBehaviour = LinkBehaviour.InApp
                    override val link: String = "exampleapp://extras.example"
                }
                // Every banner click leads to the same fixed in-app link, whatever banner data is
                // shown.
                deeplinkRouter.handleLinkable(context, extrasLink)
            }
        }

        // The banner view is hidden here with no banner and made visible again when a banner
        // arrives later.
        if (!isBannerAvailable) {
            // With no banner, the disabled scene is loaded so the banner cannot be pulled into
            // view by scrolling.
            binding.discoveryPageMotionLayout.loadLayoutDescription(R.xml.fragment_discovery_page_scene_disabled)
            binding.discoveryBanner.visibility = View.GONE
        } else {
            binding.discoveryPageMotionLayout.loadLayoutDescription(R.xml.fragment_discovery_page_scene)
            // Loading the enabled scene resets progress to 0, so the layout starts from its start
            // state.
            binding.discoveryPageMotionLayout.progress = 0f
            binding.discoveryBanner.visibility = View.VISIBLE
        }
    }

    /**
     * Decides whether pull-to-refresh may start. With banner data it is allowed only in the
     * R.id.start motion state. Without banner data it is allowed when the list is hidden or its
     * first item is fully visible. In either case it is off while a horizontal scroll is in
     * progress. For example, with a banner present and the motion state not R.id.start, refresh
     * stays off even with the list at its top.
     */
    internal fun updateSwipeRefreshState() {
        val data = discoveryPageFragmentViewModel?.discoveryBannerLive?.value
        val hasBannerData = data != null
        // Starts as the banner rule, and is replaced below when there is no banner data.
        var isRefreshEnabled = binding.discoveryPageMotionLayout.currentState == R.id.start
        if (!hasBannerData) {
            isRefreshEnabled = if (binding.fragmentDiscoveryPageRecyclerView.visibility != View.VISIBLE) {
                true
            } else {
                binding.fragmentDiscoveryPageRecyclerView.isRecyclerViewScrolledToTop()
            }
        }
        swipeRefreshLayout.isEnabled = isRefreshEnabled && !isHorizontalScrolling
    }

    /**
     * Futures clicks are tracked and routed here. Every other action goes to the handler given to
     * newInstance, and is dropped when that handler is null.
     */
    override fun action(action: NavigationTarget) {
        when (action) {
            is FuturesSubscriptionClicked -> {
                (viewModel as? DiscoveryPageViewModel)?.futuresTracker?.onTileClicked(
                    action.position,
                    action.subscriptionData,
                    FeedPlacement.HomeFeedPlacement,
                    FuturesFeedType.HomeFeedType,
                    if (action.variant == 0) "A" else "B"
                )
                // Variant 0 is reported as "A" and any other value as "B". The click URL is opened
                // even when the view model is not a DiscoveryPageViewModel and nothing is tracked.
                deeplinkRouter.handleLinkable(
                    requireContext(),
                    action.subscriptionData.clickUrl.toLinkable()
                )
            }
            is FuturesLinkClicked -> {
                (viewModel as? DiscoveryPageViewModel)?.futuresTracker?.onHeaderClicked(action.linkDestination)
                deeplinkRouter.handleLinkable(
                    requireContext(),
                    action.linkDestination.toLinkable()
                )
            }
            else -> viewActionHandler?.action(action)
        }
    }

    companion object {
        /**
         * Argument key read by subCategoryFeedTypeString. newInstance never writes it.
         */
        private const val SUB_CATEGORY_FEED_TYPE = "SUB_CATEGORY_FEED_TYPE"
        const val KEY_CATEGORY_NAME = "CATEGORY_NAME"
        const val KEY_SUB_CATEGORY_NAME = "SUB_CATEGORY_NAME"

        /** Runs what the discovery banner's click listener runs (for the Java click dispatchers). */
        @JvmStatic
        fun handleBannerClick(fragment: DiscoveryPageFragment, banner: UDDiscoveryBannerView, view: View) = banner.callOnClick()

        /** Runs what the banner observer runs (for the Java state observer): a banner that cannot be converted is no banner. */
        @JvmStatic
        fun onDiscoveryBanner(fragment: DiscoveryPageFragment, bannerData: DiscoveryBannerData?) = fragment.updateDiscoveryBanner(
            bannerData?.let { data -> runCatching { BannerContent.TitledContent(data.ctaCopy, data.imageUrl, data.titleCopy, data.bodyCopy) }.getOrNull() })

        /**
         * The category always goes into the arguments bundle. The subcategory is written only when
         * it is non-null. The handler is assigned directly on the instance, not written into the
         * bundle.
         */
        fun newInstance(category: String, subCategory: String?, viewActionHandler: ViewActionHandler): DiscoveryPageFragment {
            val bundle = Bundle()
            bundle.putString(KEY_CATEGORY_NAME, category)
            if (subCategory != null) {
                bundle.putString(KEY_SUB_CATEGORY_NAME, subCategory)
            }
            val fragment = DiscoveryPageFragment()
            fragment.arguments = bundle
            fragment.viewActionHandler = viewActionHandler
            return fragment
        }
    }
}

/** Members injection of this page's view model and link router (the base's fields: PageFragment's inject, from its onAttach). */
fun AppComponent.inject(target: DiscoveryPageFragment) {
    // Every call builds a new DiscoveryPageViewModel with its own FuturesUseCaseImpl, so each
    // attach of a fragment gets a new view model. The cast of featureManager throws when it is not
    // a CompositeFeaturesProvider.
    target.viewModel = DiscoveryPageViewModel(application, contentFeedSource, accountComponent.getAccountStore(), appServices.localBroadcastManager, accountComponent.getAccountInfo(), themeVariantResolver, networkComponent.dataSource, featureManager as CompositeFeaturesProvider, inAppMessageHandler, UriDeepLinkListener(linkHandler), broadcastingAnalyticsTracker, onboardingCompletionManager, categorySelectRepository, partnerCategoriesRequestManager, appConfig, FuturesUseCaseImpl(futuresRepository, analyticsTracker))
    // The router is the same linkHandler instance that the view model's UriDeepLinkListener wraps.
    target.deeplinkRouter = linkHandler
}
