/*
 * Handles a highlights flow error by setting the view model's highlights to an empty list,
 * emitting nothing to the collector.
 */
package search.highlights

import com.beldevel.search.highlights.SearchHighlightsViewModel
import kotlinx.coroutines.flow.FlowCollector

class LoadHighlightsErrorHandler(private val viewModel: SearchHighlightsViewModel) {

  suspend operator fun invoke(collector: FlowCollector<Unit>, error: Throwable) {
    viewModel.highlightsState.value = emptyList()
  }
}
