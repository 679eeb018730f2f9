/*
 * Shows one text input for a search suggestion and a submit button, sharing the activity-scoped
 * SearchViewModel so the typed query lives beyond this screen. onViewCreated injects dependencies,
 * binds the input to viewModel.queryText in both directions and observes that value to keep the
 * button state current. Submitting hands off to the view model and then pops the fragment.
 */
package app.search

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.ToolbarFragment
import app.binding.FragmentSearchSuggestionsBinding
import app.di.AppInjector
import app.bindings.TextBindings as IterableUtil
import androidx.lifecycle.MutableLiveData
import app.AppComponent
import com.beldevel.R
import com.beldevel.base.viewBinding
import com.beldevel.search.SearchViewModel
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview

@FlowPreview
@ExperimentalCoroutinesApi
class SearchSuggestionsFragment : ToolbarFragment(R.layout.fragment_search_suggestions) {
    val viewModel by activityViewModels<SearchViewModel>()
    val binding by viewBinding(FragmentSearchSuggestionsBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppInjector.from(requireContext()).inject(this)
        binding.viewSearchSuggestionsSubmit.setOnClickListener { onSubmitClicked() }
        @Suppress("UNCHECKED_CAST")
        IterableUtil.bindEditText(binding.viewSearchSuggestionsSuggestionInput, viewModel.queryText as MutableLiveData<String?>, this)
        viewModel.queryText.observe(viewLifecycleOwner) { onSuggestionChanged(it) }
        // The submit button names the query (competition.ResultObserver's SearchSuggestionsFragment branch).
        viewModel.queryText.observe(viewLifecycleOwner, competition.ResultObserver(this, 2))
    }

    private fun onSuggestionChanged(text: String?) {
        // Null, empty and whitespace-only text all disable submit, so onSubmitClicked can only run
        // while the query holds some visible text.
        binding.viewSearchSuggestionsSubmit.isEnabled = !text.isNullOrBlank()
    }

    private fun onSubmitClicked() {
        viewModel.onSuggestionSubmitted()
        // The view model is notified before the back stack pops, so it handles the submission
        // while this fragment is still attached.
        parentFragmentManager.popBackStack()
    }
}

/** Members injection of the fragment: it has no @Inject members of its own to fill. */
fun AppComponent.inject(target: SearchSuggestionsFragment) {
}
