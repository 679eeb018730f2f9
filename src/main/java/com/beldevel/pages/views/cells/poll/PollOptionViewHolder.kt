/*
 * Wraps a PollOptionView for a RecyclerView, giving it full-width, content-height frame layout
 * params and no elevation.
 */
package com.beldevel.pages.views.cells.poll

import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

class PollOptionViewHolder(val view: PollOptionView) : RecyclerView.ViewHolder(view) {

    init {
        view.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        view.elevation = 0f
    }
}
