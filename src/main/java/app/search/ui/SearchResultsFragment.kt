/*
 * Shows search results in a vertical list fed by the activity-scoped search view model, the same
 * instance the landing screen uses. In onViewCreated the fragment first injects its dependencies
 * through the AppComponent extension below, then builds the adapter from them. It attaches the
 * adapter with a keyboard-dismissing scroll listener and observes results with the view lifecycle.
 * Screen tracking reports it automatically under a fixed name.
 */
package app.search.ui

import account.UserTypeProvider
import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ToolbarFragment
import app.analytics.ScreenNameProvider
import app.listeners.ResultObserver
import app.perk.PerkSelectorFactory
import app.ui.util.hideKeyboard
import media.ImageManager as ImageUrlResolver
import deeplink.LinkHandler
import com.beldevel.R
import com.beldevel.base.FragmentViewBindingDelegate
import com.beldevel.databinding.FragmentSearchResultsBinding
import com.beldevel.search.SearchResultsAdapter
import com.beldevel.search.SearchViewModel
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import app.di.AppInjector
import app.base.inject as injectToolbar

/**
 * Fragment for search results page
 */

@ExperimentalCoroutinesApi
@FlowPreview
class SearchResultsFragment : ToolbarFragment(R.layout.fragment_search_results),
    ScreenNameProvider {

    @Inject
    lateinit var deepLinkRouter: LinkHandler
    @Inject
    lateinit var perkResolver: PerkSelectorFactory
    @Inject
    lateinit var userTypeProvider: UserTypeProvider
    var searchResultsAdapter: SearchResultsAdapter? = null
    @Inject
    lateinit var imageManager: ImageUrlResolver

    private val viewModel: SearchViewModel by createViewModelLazy(
        SearchViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    private val binding: FragmentSearchResultsBinding by FragmentViewBindingDelegate(this, ResultsBindingFactory)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.setTag(R.id.view_tree_lifecycle_owner, viewLifecycleOwner)
        // Must run before the adapter is built on the next lines, since reading an unset lateinit
        // field throws UninitializedPropertyAccessException.
        AppInjector.from(requireContext()).inject(this)
        setHasOptionsMenu(true)
        searchResultsAdapter = SearchResultsAdapter(
            context,
            deepLinkRouter,
            imageManager,
            broadcaster,
            perkResolver,
            userTypeProvider
        )
        // Declares that adapter content changes do not alter the RecyclerView's own size, letting
        // it skip a full relayout on updates.
        binding.fragmentSearchResultsRecyclerview.setHasFixedSize(true)
        binding.fragmentSearchResultsRecyclerview.layoutManager = LinearLayoutManager(activity)
        binding.fragmentSearchResultsRecyclerview.adapter = searchResultsAdapter
        binding.fragmentSearchResultsRecyclerview.addOnScrollListener(KeyboardDismissScrollListener())
        viewModel.searchResults.observe(viewLifecycleOwner, ResultObserver(this, 2))
    }

    override fun shouldAutomaticallyReportScreenName(): Boolean {
        return true
    }

    override fun getScreenTrackingName(): String {
        return "Search"
    }

    /**
     * Hides the keyboard once per drag gesture on the results list.
     */
    inner class KeyboardDismissScrollListener : RecyclerView.OnScrollListener() {

        /**
         * True once the keyboard was hidden for the current gesture; cleared when scrolling stops.
         */
        private var keyboardDismissed = false

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING -> if (!keyboardDismissed) {
                    hideKeyboard(view)
                    // Only reached while the flag is false, so this sets it to true. For example,
                    // on drag the keyboard hides, further drag states do nothing until IDLE resets
                    // the flag, and the next drag hides it again. SETTLING leaves the flag as it
                    // is.
                    keyboardDismissed = !keyboardDismissed
                }
                RecyclerView.SCROLL_STATE_IDLE -> keyboardDismissed = false
            }
        }
    }
}

object ResultsBindingFactory : (View) -> FragmentSearchResultsBinding {
    override fun invoke(view: View): FragmentSearchResultsBinding {
        return FragmentSearchResultsBinding.bind(view)
    }
}

/** Members injection: the base's broadcaster, then the root's link handler and image URLs. */
fun app.AppComponent.inject(target: SearchResultsFragment) {
    injectToolbar(target as ToolbarFragment)
    target.deepLinkRouter = linkHandler
    // Not taken from the component: each injection creates a new PerkSelector.
    target.perkResolver = app.perk.PerkSelector()
    // The application is cast to AccountComponentProvider, so an application class without it
    // throws ClassCastException here; the token store serves as the user type provider.
    target.userTypeProvider = (application as account.AccountComponentProvider).accountComponent.getTokenStore()
    target.imageManager = imageUrlResolver
}
