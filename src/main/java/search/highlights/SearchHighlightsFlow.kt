/*
 * Adapts a flow of highlight lists into a Unit flow that writes each list to the view model's
 * state before emitting.
 */
package search.highlights

import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.search.highlights.SearchHighlightsViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SearchHighlightsFlow(
  private val source: Flow<List<HighlightsItem>>,
  private val viewModel: SearchHighlightsViewModel
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    // Nothing is written until this flow is collected, and errors from the source propagate to the
    // collecting caller.
    source.collect { highlights ->
      viewModel.highlightsState.value = highlights
      collector.emit(Unit)
    }
  }
}
