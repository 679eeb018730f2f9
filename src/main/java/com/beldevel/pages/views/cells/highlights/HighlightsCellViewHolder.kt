/*
 * Binds a highlights cell to a recycled SanHighlightsView: it resets the scroll, queries the view
 * model with a category key and passes on the scrolling callback.
 */
package com.beldevel.pages.views.cells.highlights

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.highlights.HighlightsCell
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.homepage.SanHighlightsView
import solviria.ViewBinder

class HighlightsCellViewHolder(
    view: View,
    private val isScrollingListener: (isScrolling: Boolean) -> Unit,
) : RecyclerView.ViewHolder(view), ViewBinder<HighlightsCell, SanHighlightsView> {
    override fun bind(cell: HighlightsCell, viewActionHandler: ViewActionHandler?, position: Int): SanHighlightsView {
        val view = itemView as SanHighlightsView
        // With category "food" and subcategory "pizza" the key is "food,category-food_pizza"; an
        // empty subcategory leaves just "food".
        val subcategoryKey = if (cell.subcategory.isNotEmpty()) {
            "${cell.category},category-${cell.category}_${cell.subcategory}"
        } else {
            cell.category
        }
        // A recycled view starts at the first item, not at the previous cell's offset.
        view.recyclerView.scrollToPosition(0)
        view.viewModel.setQuery(subcategoryKey)
        view.isScrollingListener = isScrollingListener
        return view
    }
}
