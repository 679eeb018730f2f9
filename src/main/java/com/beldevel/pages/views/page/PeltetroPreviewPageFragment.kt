/*
 * Shows the Peltetro preview feed as a horizontal, snapping carousel inside the shared
 * `PageFragment` framework. The base class receives the adapter, the feed type and the views read
 * from this layout, while this class supplies its own page view model through injection.
 * `onAttach` injects before the base runs, and `onCreate` registers the listener and requests the
 * preview page. `onViewCreated` then turns the list horizontal and turns off pull-to-refresh.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import app.features.CompositeFeaturesProvider
import pages.partner.PeltetroPreviewViewModel
import com.beldevel.pages.accountComponent
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.binding.FragmentPelteTroPreviewBinding
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.components.NavigationTarget
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.PageRequest
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import pages.partner.PageView
import app.di.AppInjector

class PeltetroPreviewPageFragment : PageFragment(R.layout.fragment_grad_life_preview) {
    override lateinit var viewModel: PageView
    /**
     * Passed to the adapter, which tags cells with the preview feed.
     */
    override val feedType: FeedType = FeedType.PeltetroPreview
    private val binding by viewBinding(FragmentPelteTroPreviewBinding::bind)

    /**
     * Lazy, so it is built on first use, when `analyticsBroadcaster` from the base can be read;
     * the same broadcaster fills both analytics parameters.
     */
    override val adapter: PageRecyclerViewAdapter by lazy {
        PageRecyclerViewAdapter(analyticsBroadcaster, analyticsBroadcaster, feedType, pageFragmentCallback = this)
    }
    /**
     * These getters read the binding on every call, so they are valid only while the fragment's
     * view exists.
     */
    override val connectionErrorView: NoInternetErrorView get() = binding.noFragmentPelteTroPreviewStateLostConnectionView
    override val emptyCellsView: LinearLayout get() = binding.fragmentPelteTroPreviewEmptyCellsView
    override val recyclerView: RecyclerView get() = binding.fragmentPelteTroPreviewRecyclerView
    override val swipeRefreshLayout: SwipeRefreshLayout get() = binding.fragmentPelteTroPreviewRefresh

    override val viewActions = MutableLiveData<NavigationTarget>()

    /**
     * Supplies no creation extras to view model factories.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    override fun onAttach(context: Context) {
        // Sets `viewModel` before `super.onAttach`, so anything the base does there can already
        // use it.
        AppInjector.from(context)
            .inject(this)
        super.onAttach(context)
    }

    override fun onCellsEmpty() {
        super.onCellsEmpty()
        // Shows the empty-state view after the base has done its own handling.
        emptyCellsView.isVisible = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is set before `load`, so the page results reach this fragment.
        viewModel.setPageListener(this)
        viewModel.load(PageRequest.PelteTroPreview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.layoutManager as? LinearLayoutManager)?.orientation = LinearLayoutManager.HORIZONTAL
        // Pull-to-refresh is turned off, so the page is loaded only by the request in `onCreate`.
        swipeRefreshLayout.isEnabled = false
        // Attached after the orientation is set, so snapping follows the horizontal scroll.
        pagerSnapHelper.attachToRecyclerView(recyclerView)
    }

    companion object {
        @JvmStatic
        fun newInstance(): Fragment {
            return PeltetroPreviewPageFragment()
        }
    }
}

/** Members injection of this page's view model (the base's fields: PageFragment's inject, from its onAttach). */
fun AppComponent.inject(target: PeltetroPreviewPageFragment) {
    // The cast throws `ClassCastException` if the component's `featureManager` is not a
    // `CompositeFeaturesProvider`.
    target.viewModel = PeltetroPreviewViewModel(contentFeedSource, accountComponent.getAccountStore(), appServices.localBroadcastManager, accountComponent.getAccountInfo(), featureManager as CompositeFeaturesProvider, analyticsTracker, themeVariantResolver)
}
