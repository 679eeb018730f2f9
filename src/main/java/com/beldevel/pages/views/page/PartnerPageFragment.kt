/*
 * Shows a partner's content feed on top of PageFragment. Its view model and link router are
 * injected in onAttach by the AppComponent.inject extension at the end. onCreate gives the partner
 * id to the view model, registers this fragment as its listener and loads the partner page.
 * onViewCreated may broadcast a thread-interaction update, connects the graduate prompt and bus
 * events, and routes state emissions to deeplink handling. Analytics take the partner from the
 * view model and fall back to the fragment argument.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import app.deeplink2.UriDeepLinkListener
import app.features.CompositeFeaturesProvider
import com.beldevel.pages.accountComponent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.base.Action
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.NavigationTarget
import com.beldevel.databinding.FragmentPartnerPageBinding
import com.beldevel.base.viewBinding
import com.beldevel.peltetro.ServiceExtensionActivity
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.PageRequest
import com.beldevel.san.userstore.receiver.events.ThreadPageInteractionUpdateEvent
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import deeplink.LinkHandler
import app.ui.util.FragmentBooleanArgument
import app.ui.util.FragmentArgumentStringProperty
import app.di.AppInjector
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.deeplink.DeeplinkEvent
import pages.partner.ObserveEventFlow
import pages.partner.PageView
import pages.partner.PartnerNameChangeListener
import pages.partner.PartnerPageFragmentViewModel
import pages.partner.StringCallback

class PartnerPageFragment : PageFragment(R.layout.fragment_partner_page), PageView.PartnerNameListener {

    //region UI

    override val feedType: FeedType
        get() = FeedType.Partner
    override val emptyCellsView: LinearLayout
        get() = binding.fragmentPartnerPageEmptyCellsView
    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.fragmentPartnerPageRefresh
    override val connectionErrorView: NoInternetErrorView
        get() = binding.noFragmentPartnerPageStateLostConnectionView
    override val recyclerView: RecyclerView
        get() = binding.fragmentPartnerPageRecyclerView
    /**
     * Built lazily on first access, with this fragment as the page callback and the same
     * broadcaster passed for both analytics and tracking URLs.
     */
    override val adapter: PageRecyclerViewAdapter by lazy {
        PageRecyclerViewAdapter(analyticsBroadcaster = analyticsBroadcaster, trackingUrlBroadcaster = analyticsBroadcaster, feedType = feedType, pageFragmentCallback = this)
    }
    override val viewActions: MutableLiveData<NavigationTarget> = MutableLiveData()

    private val binding by viewBinding(FragmentPartnerPageBinding::bind)

    //endregion

    //region Data

    @Inject
    override lateinit var viewModel: PageView
    /**
     * Read from the arguments under PARTNER_ID; the no-argument newInstance stores an empty string
     * here.
     */
    private val partnerId: String by FragmentArgumentStringProperty(PARTNER_ID)
    /**
     * Defaults to false and is first read in onViewCreated.
     */
    private val refreshThreadPageDate: Boolean by lazy(FragmentBooleanArgument(this, false))

    @Inject
    lateinit var deeplinkRouter: LinkHandler

    //endregion

    //region Lifecycle

    companion object {
        private const val PARTNER_ID: String = "PARTNER_ID"

        @JvmStatic
        fun newInstance(): Fragment = create("", false)

        @JvmStatic
        fun newInstance(partnerId: String): Fragment = create(partnerId, false)

        @JvmStatic
        fun newInstance(partnerId: String, refreshThreadPageDate: Boolean): Fragment = create(partnerId, refreshThreadPageDate)

        /**
         * Every newInstance overload goes through here, so both arguments are always present in
         * the bundle.
         */
        fun create(partnerId: String, refreshThreadPageDate: Boolean): Fragment = PartnerPageFragment().apply {
            arguments = bundleOf(
                    PARTNER_ID to partnerId,
                    "REFRESH_THREAD_PAGE_DATE" to refreshThreadPageDate)
        }
    }

    override fun onAttach(context: Context) {
        // Runs before super.onAttach so the lateinit viewModel and deeplinkRouter are assigned
        // before any base or onCreate code reads them.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate so the view model already knows the partner when
        // PageFragment.onCreate runs.
        viewModel.setPartnerId(partnerId)
        super.onCreate(savedInstanceState)
        viewModel.addPartnerNameListener(this)
        viewModel.setPageListener(this)
        viewModel.load(PageRequest.Partner.Page(partnerId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The broadcast is sent only when the fragment was created with the refresh flag set to
        // true, and it carries this fragment's partner id.
        if (refreshThreadPageDate) {
            broadcaster.sendIntent(
                    android.content.Intent("com.beldevel.san.userstore.THREAD_INTERACTION_UPDATE_ACTION")
                        .putExtra("com.beldevel.EVENT_EXTRA_NAME", ThreadPageInteractionUpdateEvent(partnerId)))
        }
        initServiceExtensionListener()
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and
        // re-added if the view is recreated.
        viewModel.getState().observe(viewLifecycleOwner) { onViewAction(it) }
    }

    //endregion

    //region Behavior

    override fun onCellsEmpty() {
        super.onCellsEmpty()
        emptyCellsView.visibility = View.VISIBLE
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after the load started in onCreate.
        viewModel.refresh()
    }

    override fun onFetchError() {
        (activity as? Action)?.execute()
        super.onFetchError()
    }

    /**
     * Replaces the default extras with an empty set, so view models obtained through a factory
     * here get no arguments or application.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onTitleUpdate(title: String) {
        (activity as? StringCallback)?.onValue(title)

        // Requires pageRequestFlow to hold a value at this point; a null makes the !! throw.
        val screenName = viewModel.getPageTitle(viewModel.pageRequestFlow.value!!, title)
        val partner = viewModel.partner
        // With no partner loaded, both tracking values become empty strings.
        val partnerId = partner?.id ?: ""
        val partnerName = partner?.name ?: ""
        trackScreenName(screenName, hashMapOf("partnerId" to partnerId, "partner" to partnerName))
    }

    override fun recordAnalyticsForRefresh(action: String) {
        val trackEventBuilder = AnalyticsEvent("category" to "content", "action" to action, "label" to feedType.value, "feedType" to feedType.value)
        val partner = viewModel.partner
        // Falls back to the argument id. For example, with no partner and an argument of "", the
        // id is blank, so neither partnerId nor partner is added; a name is added only when the id
        // is not blank.
        val partnerId = partner?.id ?: this.partnerId
        val partnerName = partner?.name
        if (partnerId.isNotBlank()) {
            trackEventBuilder.put("partnerId", partnerId)
            if (!partnerName.isNullOrBlank()) {
                trackEventBuilder.put("partner", partnerName)
            }
        }

        broadcaster.sendEvent(trackEventBuilder)
    }

    private fun handleTransitionedToGraduate(transitioned: Boolean) {
        if (transitioned) {
            ServiceExtensionActivity.start(context)
        }
    }

    private fun initServiceExtensionListener() {
        (viewModel as? PartnerPageFragmentViewModel)?.let {
            it.gradPromptVisible.observe(viewLifecycleOwner) { transitioned -> handleTransitionedToGraduate(transitioned) }

            // Launched in the view's lifecycle scope, so collection stops when the view is
            // destroyed.
            ObserveEventFlow(it.busManager.events())
                    .onEach { event -> it.onBusEvent(event) }
                    .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun onViewAction(viewAction: NavigationTarget?) {
        // Only DeeplinkEvent is handled; other targets, a null target and a null deeplink are
        // ignored.
        when (viewAction) {
            is DeeplinkEvent -> viewAction.deeplink?.let { deeplinkRouter.handleLinkable(requireContext(), it) }
        }
    }

    override fun onPartnerNameChanged(partnerName: String) {
        (activity as? PartnerNameChangeListener)?.onPartnerNameChanged(partnerName)
    }

    //endregion
}

/** Members injection of this page's view model and link router (the base's fields: PageFragment's inject, from its onAttach). */
fun AppComponent.inject(target: PartnerPageFragment) {
    // partnerRepository is assigned as partnerRequestManager before the view model is stored on
    // the fragment; the cast requires featureManager to be a CompositeFeaturesProvider.
    target.viewModel = PartnerPageFragmentViewModel(contentFeedSource, accountComponent.getAccountStore(), appServices.localBroadcastManager, accountComponent.getAccountInfo(), featureManager as CompositeFeaturesProvider, inAppMessageHandler, UriDeepLinkListener(linkHandler), analyticsTracker, themeVariantResolver).also { it.partnerRequestManager = partnerRepository }
    target.deeplinkRouter = linkHandler
}
