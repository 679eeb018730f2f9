/*
 * A page fragment shows a chosen set of posts whose ids come from deep-link objects stored in its
 * arguments. Companion factories pack a partner id and an optional deep-link array into a Bundle.
 * On attach, the app component builds and assigns the view model. onCreate then registers the
 * fragment as the page listener and asks the view model to load those posts. The base class's
 * abstract view properties are backed by the four views of the binder-built binding.
 */
package com.beldevel.pages.views.page

import app.AppComponent
import app.features.CompositeFeaturesProvider
import pages.partner.IndividualPostPageViewModel
import com.beldevel.pages.accountComponent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.content.Context
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import com.beldevel.base.viewBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.beldevel.R
import com.beldevel.components.NavigationTarget
import kotlin.lazy as componentLazy
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.PageRequest
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView
import databinding.FragmentIndividualPostPageBinding
import app.di.AppInjector
import pages.partner.PageView

class IndividualPostPageFragment : PageFragment(R.layout.fragment_individual_post_page) {

    /**
     * The getters below read through this binding on every access rather than holding their own
     * view references.
     */
    private val binding: FragmentIndividualPostPageBinding by viewBinding(IndividualPostPageBinder)

    override val recyclerView: RecyclerView
        get() = binding.fragmentIndividualPostRecyclerView

    override val emptyCellsView: LinearLayout
        get() = binding.fragmentIndividualPostEmptyCellsView

    override val connectionErrorView: NoInternetErrorView
        get() = binding.noFragmentIndividualPostStateLostConnectionView

    override val swipeRefreshLayout: SwipeRefreshLayout
        get() = binding.fragmentIndividualPostRefresh

    /**
     * Supplies no creation extras, so view models created through this fragment's default factory
     * do not receive its arguments bundle that way.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    /**
     * Built once on first access, because it needs this fragment as its callback and the injected
     * analyticsBroadcaster.
     */
    override val adapter: PageRecyclerViewAdapter by componentLazy {
        PageRecyclerViewAdapter(
            analyticsBroadcaster,
            analyticsBroadcaster,
            feedType,
            pageFragmentCallback = this@IndividualPostPageFragment
        )
    }

    override val feedType: FeedType = FeedType.IndividualPost

    override val viewActions: MutableLiveData<NavigationTarget> = MutableLiveData()

    /**
     * Assigned by AppComponent.inject during onAttach, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var viewModel: PageView

    /**
     * For example, arguments holding two deep links give their two postIds. Missing arguments, a
     * missing key or elements of another type give fewer ids or an empty list.
     */
    private val requestedPostIds: List<String> by componentLazy {
        (arguments?.getParcelableArray(KEY_POST_IDS)?.filterIsInstance<ContentPagesPostDeepLink>() ?: emptyList()).map { it.postId }
    }

    override fun onAttach(context: Context) {
        // The view model is injected before super.onAttach, so it is set before the base class's
        // attach logic runs.
        AppInjector.from(context).inject(this)
        super.onAttach(context)
    }

    override fun onCellsEmpty() {
        super.onCellsEmpty()
        // Runs after the base handling and reveals the layout's placeholder for an empty feed.
        emptyCellsView.visibility = View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The listener is registered before load, so results produced by the load can reach this
        // fragment.
        viewModel.setPageListener(this)
        // When no ids were supplied, a Multiple request with an empty list is still sent.
        viewModel.load(PageRequest.SpecificPosts.Multiple(requestedPostIds))
    }

    companion object {
        private const val PARTNER_ID = "PARTNER_ID"

        /**
         * The key's text differs from its name, but only this constant is used both to write and
         * to read the array, so the two sides stay in step.
         */
        const val KEY_POST_IDS = "POST_PREVIEW"

        @JvmStatic
        fun newInstance(partnerId: String, postIds: Array<ContentPagesPostDeepLink>): Fragment =
            createInstance(partnerId, postIds)

        @JvmStatic
        fun newInstance(partnerId: String): Fragment =
            createInstance(partnerId, emptyArray())

        @JvmStatic
        fun newInstance(): Fragment =
            createInstance("", emptyArray())

        fun createInstance(partnerId: String, postIds: Array<ContentPagesPostDeepLink>): Fragment =
            IndividualPostPageFragment().apply {
                val args = Bundle().apply {
                    putString(PARTNER_ID, partnerId)

                    // Empty arrays are not stored, so reading falls back to emptyList through the
                    // null branch.
                    if (postIds.isNotEmpty()) {
                        // The cast only retypes the array for putParcelableArray, and reading
                        // filters the elements back to ContentPagesPostDeepLink.
                        @Suppress("UNCHECKED_CAST")
                        putParcelableArray(KEY_POST_IDS, postIds as Array<Parcelable>)
                    }
                }

                arguments = args
            }
    }
}

/** Members injection of this page's view model (the base's fields: PageFragment's inject, from its onAttach). */
fun AppComponent.inject(target: IndividualPostPageFragment) {
    // Builds a new view model on each call, and the cast of featureManager throws
    // ClassCastException when it is not a CompositeFeaturesProvider.
    target.viewModel = IndividualPostPageViewModel(contentFeedSource, accountComponent.getAccountStore(), appServices.localBroadcastManager, accountComponent.getAccountInfo(), featureManager as CompositeFeaturesProvider, analyticsTracker, themeVariantResolver)
}
