/*
 * Gives every page item view full-width, wrap-content frame layout params with small side margins,
 * a medium bottom margin and no top margin, plus medium padding on all four sides, when the holder
 * is constructed.
 */
package com.beldevel.pages.views.page

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.R
import app.ui.util.getDimensionPixelSizeOf

open class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    init {
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        val margin = view.context.getDimensionPixelSizeOf(R.dimen.small_margin)
        params.setMargins(
            margin, 0, margin, view.context.getDimensionPixelSizeOf(R.dimen.medium_margin)
        )
        val padding = view.context.getDimensionPixelSizeOf(R.dimen.medium_padding)
        view.setPadding(padding, padding, padding, padding)
        // Replaces any layout params the view already had.
        view.layoutParams = params
    }
}
