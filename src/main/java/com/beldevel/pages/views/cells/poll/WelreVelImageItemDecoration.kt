/*
 * Spaces the two-column image grid: positions 0 and 1, the first row, get space on top, and every
 * item gets space below and horizontalSpace on each side, so neighbouring columns sit two
 * horizontalSpace apart.
 */
package com.beldevel.pages.views.cells.poll

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class WelreVelImageItemDecoration(private val space: Int, private val horizontalSpace: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position in 0..1) {
            outRect.top = space
        } else {
            outRect.top = 0
        }

        outRect.bottom = space
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
    }
}
