/*
 * Sets spacing for the text-mode poll option list: each visible item gets space above, only the
 * last adapter item gets space below, and every item except a PartnerHeaderCellView gets space on
 * both sides. The checks run in order, so the header check can clear a top gap set earlier, and
 * the last-item check decides bottom even for a GONE view.
 */
package com.beldevel.pages.views.cells.poll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.pages.views.cells.partnerfollowheader.PartnerHeaderCellView

class ContentCellItemDecoration(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (view.visibility == View.GONE) {
            outRect.top = 0
            outRect.bottom = 0
        } else {
            outRect.top = space
        }

        if (isLastItem(view, parent)) {
            outRect.bottom = space
        } else {
            outRect.bottom = 0
        }

        if (view is PartnerHeaderCellView) {
            outRect.top = 0
        }

        if (view !is PartnerHeaderCellView) {
            outRect.left = space
            outRect.right = space
        }
    }

    /**
     * Compares the child's adapter position with itemCount - 1. With no adapter the count is
     * treated as 0, so a child whose position is -1 also counts as last.
     */
    private fun isLastItem(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        return position == ((parent.adapter?.itemCount ?: 0) - 1)
    }
}
