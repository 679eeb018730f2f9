/*
 * Sets up the search landing screen, showing either a graduate state or a student state depending
 * on the user type from the shared view model. The view model comes from the activity's store, so
 * it is the same instance other fragments of the activity get with the same call. Student setup
 * binds highlights, wires the mireria card click and starts observing mireria data tied to the
 * view lifecycle.
 */
package app.search.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.createViewModelLazy
import app.base.CoroutineFragment
import app.usertype.isGraduate
import com.beldevel.R
import com.beldevel.access.views.NavigationClickListener
import com.beldevel.base.FragmentViewBindingDelegate
import com.beldevel.databinding.FragmentSearchLandingBinding
import com.beldevel.search.SearchViewModel
import app.listeners.SwitchingObserver

/**
 * Fragment for search landing page
 */

class SearchLandingFragment : CoroutineFragment(R.layout.fragment_search_landing) {

    val viewModel: SearchViewModel by createViewModelLazy(SearchViewModel::class, { requireActivity().viewModelStore }, factoryProducer = { requireActivity().defaultViewModelProviderFactory })

    val binding: FragmentSearchLandingBinding by FragmentViewBindingDelegate(this, LandingBindingFactory)

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        view.setTag(R.id.view_tree_lifecycle_owner, viewLifecycleOwner)
        val isGraduate = viewModel.userTypeProvider.isGraduate()
        // Graduates see only the graduate state; the student-only bindings and the mireria
        // observer are never set up for them.
        if (isGraduate) {
            binding.fragmentSearchStudentState.visibility = View.GONE
            binding.fragmentSearchGraduateState.root.visibility = View.VISIBLE
        } else {
            binding.fragmentSearchStudentState.visibility = View.VISIBLE
            binding.fragmentSearchGraduateState.root.visibility = View.GONE
            // The category name comes from the hosting activity's intent; a missing activity or
            // extra binds an empty string.
            binding.fragmentSearchHighlights.bind(activity?.intent?.getStringExtra("SEARCH_CATEGORY_NAME") ?: "")
            binding.fragmentSearchMireriaCard.addOnClickListener(NavigationClickListener(this, 4))
            viewModel.searchMireria.observe(viewLifecycleOwner, SwitchingObserver(this, 2))
        }
    }
}

/**
 * Passed to the binding delegate to bind the already inflated layout view.
 */
object LandingBindingFactory : (View) -> FragmentSearchLandingBinding {
    override fun invoke(view: View): FragmentSearchLandingBinding {
        return FragmentSearchLandingBinding.bind(view)
    }
}
