/*
 * Shows the BelreTia content feed on top of PageFragment and switches between the cell list, a
 * plain empty-state container and a "freshers" empty-state container as the view model's listener
 * callbacks arrive. Dependencies are injected in onAttach, listeners are registered and
 * PageRequest.BelreTia is loaded in onCreate, and the view-bound buttons, background colour and
 * state observer are wired in onActivityCreated. Cell actions come back through action(), which
 * handles some navigation targets itself with analytics and deep links, and hands every other
 * target to viewActionHandler. The two empty-state containers are shown one at a time: each
 * callback sets both visibilities together.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import android.view.View
import app.deeplink2.UriDeepLinkListener
import app.features.CompositeFeaturesProvider
import com.beldevel.pages.accountComponent
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.widget.Button
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import com.beldevel.base.viewBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.bumptech.glide.Glide
import app.factories.SubscriptionEventFactory
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as componentLazy
import com.beldevel.databinding.FragmentBelreTiaBinding
import com.beldevel.deeplinking.models.ILinkable
import com.beldevel.deeplinking.models.LinkBehaviour
import com.beldevel.deeplinking.models.toLinkable
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.IContentCell
import com.beldevel.san.content.models.PageRequest
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import deeplink.LinkHandler
import events.empty.EmptyEvent
import app.factories.FeedPlacement
import app.factories.FuturesFeedType
import futuresactions.FuturesLinkClicked as FuturesLinkTarget
import futuresactions.FuturesSubscriptionClicked as FuturesSubscriptionTarget
import app.di.AppInjector
import app.deeplink.DeeplinkEvent
import logging.Logger
import app.home.NavigationEvent
import app.home.NavigationTab
import pages.partner.FreshersEmptyStateData
import pages.partner.BelreTiaPageViewModel
import pages.partner.PageView

open class BelreTiaPageFragment : PageFragment(R.layout.fragment_my_brands), PageView.FreshersCellsListener, ViewActionHandler {

    /**
     * Passed to the adapter and sent as the "feedType" value of the discover-button analytics
     * event.
     */
    override val feedType: FeedType = FeedType.BelreTiaFeed

    /**
     * Assigned by AppComponent.inject from onAttach, so it must not be read before the fragment is
     * attached.
     */
    override lateinit var viewModel: PageView

    /**
     * Default view-model factories for this fragment receive empty creation extras rather than the
     * fragment's usual ones.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Set to the component's linkHandler during injection and used for every link this fragment
     * follows.
     */
    lateinit var deeplinkRouter: LinkHandler

    /**
     * Getters below read this binding, so they work only while the fragment's view exists.
     */
    private val binding by viewBinding(FragmentBelreTiaBinding::bind)

    override val viewActions = MutableLiveData<NavigationTarget>()

    /**
     * Each handled branch returns early, so only unmatched targets reach the fallback handler at
     * the end.
     */
    override fun action(action: NavigationTarget) {

        if (action == NavigationEvent.OpenLandingEvent) {
            deepLinkToFutures()
            return
        } else if (action == EmptyEvent) {
            (viewModel as? BelreTiaPageViewModel)?.let {
                // Marks the disruptor dismissed, rebuilds the cells, then records a "Mireria
                // Dismissed" event tagged with the view model's feed type.
                it.disruptorConfig.dismissState.isDismissed = true
                it.updateCells()
                val event = AnalyticsEvent()
                event.apply { category = "service"; this.action = "Mireria Dismissed"; label = "my extras" }
                event.putPairs("feedType" to it.feedType)
                it.analyticsTracker.trackEvent(event)
            }
            return
        } else if (action is FuturesSubscriptionTarget) {
            (viewModel as? BelreTiaPageViewModel)?.let {
                // The subscription event is only sent when the view model is a
                // BelreTiaPageViewModel, but the link below is followed either way.
                SubscriptionEventFactory.create(
                    action.subscriptionData,
                    0,
                    FeedPlacement.BelreTiaPlacement,
                    FuturesFeedType.BelreTiaFeedType,
                    null
                ).also { event ->
                    it.analyticsTracker.trackEvent(event)
                }
            }

            deeplinkRouter.handleLinkable(
                requireContext(),
                action.subscriptionData.clickUrl.toLinkable()
            )
            return
        } else if (action is FuturesLinkTarget) {
            // The link destination is converted to a linkable and routed without any analytics
            // event.
            deeplinkRouter.handleLinkable(requireContext(), action.linkDestination.toLinkable())
            return
        }

        // With no handler set, the safe call drops the action silently.
        viewActionHandler?.action(action)
    }

    /**
     * Fixed in-app target opened for NavigationEvent.OpenLandingEvent.
     */
    class ExtrasLinkable : ILinkable {
        override val behaviour = LinkBehaviour.InApp
        override val link = "exampleapp://extras"
    }

    fun deepLinkToFutures() {
        deeplinkRouter.handleLinkable(context, ExtrasLinkable())
    }

    companion object {

        @JvmStatic
        fun newInstance(): Fragment {
            // Takes no arguments, so no Bundle is attached.
            return BelreTiaPageFragment()
        }

        /** Runs what the discover button's click listener runs (for the Java click dispatchers). */
        @JvmStatic
        fun onViewClicked(fragment: BelreTiaPageFragment, view: View) = fragment.discoverButton.callOnClick()

        /** Runs what the freshers button's click listener runs (for the Java click dispatchers). */
        @JvmStatic
        fun onFreshersClick(fragment: BelreTiaPageFragment, view: View) = fragment.freshersButton.callOnClick()
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so viewModel and deeplinkRouter are already set
        // when the base lifecycle and onCreate use them.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCellsEmpty() {
        super.onCellsEmpty()
        // No cells: show the plain empty state and hide the freshers one.
        partnerOnlyFeedEmptyCellsView.isVisible = true
        partnerOnlyFeedFreshersEmptyCellsView.isVisible = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Routes adapter cell actions back into action() above.
        adapter.setViewActionHandler(this)

        // Selects the Discovery tab, navigates to it, then broadcasts the click event.
        discoverButton.setOnClickListener {
            getNavigationView()?.updateSelectedNavigationItem(NavigationTab.Discovery)
            getNavigationView()?.navigateMenuItem(NavigationTab.Discovery, null)

            broadcaster.sendEvent(
                AnalyticsEvent(
                    "category" to "my brands",
                    "discoverBrandsClicked" to 1,
                    "action" to "Discover Brands Clicked",
                    "label" to "my brands",
                    "feedType" to feedType.value,
                )
            )
        }

        // When the configured URL is missing or blank, the click does nothing at all, not even
        // analytics.
        freshersButton.setOnClickListener {
            (viewModel as BelreTiaPageViewModel).getNonBlankString("freshers_page_button_url")?.toLinkable()?.let {
                // Fall back to the discovery tab when the link can't be handled
                if (!deepLinkRouter.handleLinkable(
                        context,
                        it
                    )
                ) {
                    // A false result from the router means the link was not handled, so the
                    // Discovery tab is opened instead.
                    getNavigationView()?.updateSelectedNavigationItem(NavigationTab.Discovery)
                    getNavigationView()?.navigateMenuItem(NavigationTab.Discovery, null)
                }

                // Sent whenever a URL was present, whether or not the router handled it.
                broadcaster.sendEvent(
                    AnalyticsEvent(
                        "category" to "my brands",
                        "action" to "Your Welcome Treats Clicked",
                        "label" to "my brands",
                    )
                )
            }
        }

        // The resource colour stays in use unless the configured value parses successfully.
        val defaultColor =
            requireContext().getColor(
                R.color.freshers_empty_state_background_default
            )
        var color = defaultColor
        (viewModel as BelreTiaPageViewModel).getNonBlankString("freshers_page_background_color")?.let { htmlColor ->
            if (!htmlColor.isNullOrBlank()) {
                // Normalise to an upper-case hex string with a leading '#'
                val cleanHtmlColor = htmlColor.let {
                    // For example "12ab34" becomes "#12ab34" and then "#12AB34"; "#ff0000" keeps
                    // its '#' and becomes "#FF0000".
                    if (it.startsWith("#", ignoreCase = false)) {
                        it
                    } else {
                        "#$it"
                    }
                }.uppercase().let {
                    if (it.isBlank()) {
                        null
                    } else it
                }

                cleanHtmlColor?.let { hex ->
                    runCatching {
                        // Color.parseColor throws IllegalArgumentException for unknown formats,
                        // such as the five-digit "#12345"; the failure is logged and the default
                        // colour is kept.
                        Color.parseColor(hex)
                    }.onFailure {
                        Logger.error(
                            it,
                            "Unable to parse colour hex string - %s",
                            htmlColor
                        )
                    }.onSuccess {
                        color = it
                    }
                }
            }
        }

        // Applied once at view setup; later config changes are not picked up here.
        partnerOnlyFeedFreshersEmptyCellsView.setBackgroundColor(color)

        // Tied to the view lifecycle; only DeeplinkEvent states with a non-null deeplink lead to
        // navigation.
        viewModel.getState().observe(viewLifecycleOwner) { action ->
            if (action is DeeplinkEvent) {
                action.deeplink?.let { deeplinkRouter.handleLinkable(requireContext(), it) }
            }
        }
    }

    override fun onCellsUpdate(content: List<IContentCell>) {
        super.onCellsUpdate(content)

        // Cells arrived, so both empty states are hidden.
        partnerOnlyFeedEmptyCellsView.isVisible = false
        partnerOnlyFeedFreshersEmptyCellsView.isVisible = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Listeners are registered before load so callbacks from that load reach this fragment.
        viewModel.setPageListener(this)
        viewModel.setFreshersListener(this)
        viewModel.load(PageRequest.BelreTia)
    }

    override fun onEmptyRefreshStarted() {
        super.onEmptyRefreshStarted()

        // Both empty states are hidden while an empty-state refresh runs.
        partnerOnlyFeedEmptyCellsView.isVisible = false
        partnerOnlyFeedFreshersEmptyCellsView.isVisible = false
    }

    override fun onFetchError() {
        super.onFetchError()

        // A fetch error hides both empty states.
        partnerOnlyFeedEmptyCellsView.isVisible = false
        partnerOnlyFeedFreshersEmptyCellsView.isVisible = false
    }

    override fun onFreshersCellsEmpty(freshersEmptyStateData: FreshersEmptyStateData) {

        // Every field is optional, and a null field leaves the layout's existing content
        // unchanged; Glide loads with the application context and caches on disk under
        // DiskCacheStrategy.ALL.
        freshersEmptyStateData.imageUrl?.let { imageUrl ->
            Glide.with(requireContext().applicationContext)
                .load(imageUrl)
                .centerCrop()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.fragmentBelreTiaFreshersEmptyListImageView)
        }

        freshersEmptyStateData.headlineText?.let { headline ->
            binding.fragmentBelreTiaFreshersEmptyListTitleTextView.text = headline
        }

        freshersEmptyStateData.subheadingText?.let { subheading ->
            binding.fragmentBelreTiaFreshersEmptyListExplanationParagraphTextView.text = subheading
        }

        freshersEmptyStateData.ctaText?.let { cta ->
            binding.fragmentBelreTiaFreshersButton.text = cta
        }

        partnerOnlyFeedEmptyCellsView.isVisible = false
        // Freshers data shown: hide the plain empty state and show the freshers one.
        partnerOnlyFeedFreshersEmptyCellsView.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the context to the view model on every resume.
        viewModel.bindContext(context)
    }

    /**
     * Built on first access; the same analyticsBroadcaster fills both of the first two parameters.
     */
    override val adapter: PageRecyclerViewAdapter by componentLazy {
        PageRecyclerViewAdapter(
            analyticsBroadcaster,
            analyticsBroadcaster,
            feedType,
            pageFragmentCallback = this,
        )
    }

    /**
     * Base-class views are resolved through the binding on every read.
     */
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.fragmentBelreTiaRefresh

    override val recyclerView: RecyclerView
        get() = binding.fragmentBelreTiaRecyclerView

    override val emptyCellsView: LinearLayout
        get() = binding.fragmentBelreTiaEmptyCellsView

    override val connectionErrorView: NoInternetErrorView
        get() = binding.noFragmentBelreTiaStateLostConnectionView

    private val discoverButton: Button
        get() = binding.fragmentBelreTiaDiscoverButton

    private val freshersButton: Button
        get() = binding.fragmentBelreTiaFreshersButton

    private val partnerOnlyFeedEmptyCellsView: ConstraintLayout
        get() = binding.fragmentBelreTiaEmptyListContainerConstraintLayout

    private val partnerOnlyFeedFreshersEmptyCellsView: ConstraintLayout
        get() = binding.fragmentBelreTiaFreshersEmptyListContainerConstraintLayout
}

/** Members injection of this page's view model and link router (the base's fields: PageFragment's inject, from its onAttach). */
fun AppComponent.inject(target: BelreTiaPageFragment) {
    // Each injection builds a new view model; the local broadcast manager is passed once directly
    // and once wrapped in a dagger.Lazy.
    target.viewModel = BelreTiaPageViewModel(contentFeedSource, accountComponent.getAccountStore(), appServices.localBroadcastManager, accountComponent.getAccountInfo(), accountComponent.getTokenStore(), partnerFollowService, dagger.Lazy { appServices.localBroadcastManager }, appConfig, analyticsTracker, featureManager as CompositeFeaturesProvider, inAppMessageHandler, UriDeepLinkListener(linkHandler), themeVariantResolver)
    target.deeplinkRouter = linkHandler
}
