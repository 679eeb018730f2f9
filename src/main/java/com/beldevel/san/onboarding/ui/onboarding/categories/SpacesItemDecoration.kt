/*
 * Sets per-item offsets for a grid driven by a GridLayoutManager, reading its span lookup to
 * choose the spacing. Every item outside the first span group is shifted left by a fixed negative
 * offset. Full-width items get vertical padding of a quarter of the RecyclerView's height, and the
 * other items get the configured space between rows.
 */
package com.beldevel.san.onboarding.ui.onboarding.categories

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces items based on their position.
 */
class SpacesItemDecoration(private val space: Int = 8) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val gridLayoutManager = (parent.layoutManager as? GridLayoutManager)
            ?: throw IllegalStateException()
        val index = gridLayoutManager.spanSizeLookup.getSpanIndex(position, gridLayoutManager.spanCount)
        val spanSize = gridLayoutManager.spanSizeLookup.getSpanSize(position)

        // Overlap columns
        if (gridLayoutManager.spanSizeLookup.getSpanGroupIndex(position, gridLayoutManager.spanCount) != 0) {
            // With the three-item pattern and a span count of 2, positions 0 and 1 keep their left
            // edge, and every item from position 2 onward is pulled left into the area before it.
            outRect.left = -224
        }

        // Adjust for "heavy" items
        if (spanSize == gridLayoutManager.spanCount) {
            // A list 1600 pixels tall gives a full-width item 400 pixels above and below.
            outRect.top = parent.height / 4
            outRect.bottom = outRect.top
        } else {
            // Top space on non-first rows
            if (gridLayoutManager.spanSizeLookup.getSpanGroupIndex(position, gridLayoutManager.spanCount) != 0) outRect.top = space
            // Bottom space on every row
            if (index < gridLayoutManager.spanCount) outRect.bottom = space
        }
    }
}
