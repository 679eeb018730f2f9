/*
 * View-model contract for the highlights component: callers supply a query and a listener, and the
 * listener receives either the loaded items or an error signal.
 */
package app.homepage.highlights

import com.beldevel.components.ComponentViewModel
import com.beldevel.pages.homepage.models.HighlightsItem

interface HighlightsView : ComponentViewModel {
    interface HighlightsListener {
        fun onHighlightItemsLoaded(highlightsItems: List<HighlightsItem>)
        fun onErrorLoadingHighlightItems()
    }

    fun setListener(listener: HighlightsListener?)
    fun setQuery(query: String?)
}
