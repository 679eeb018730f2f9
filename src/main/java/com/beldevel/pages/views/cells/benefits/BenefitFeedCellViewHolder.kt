/*
 * Holds a BenefitFeedCellView in a RecyclerView list. The init block gives the view full width,
 * wrapped height and padding once per holder. bind passes the cell and index on to the view and
 * returns the view.
 */
package com.beldevel.pages.views.cells.benefits

import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.util.getDimensionPixelSizeOf
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import feed.benefits.BenefitFeedCell
import solviria.ViewBinder

class BenefitFeedCellViewHolder(val view: View) : RecyclerView.ViewHolder(view), ViewBinder<BenefitFeedCell, BenefitFeedCellView> {

    init {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )

        val mediumPadding = view.context.getDimensionPixelSizeOf(R.dimen.medium_padding)
        val smallPadding = view.context.getDimensionPixelSizeOf(R.dimen.small_padding)
        // Medium padding below the cell and small padding on both sides.
        view.setPadding(smallPadding, 0, smallPadding, mediumPadding)
        // These FrameLayout params replace the plain ViewGroup params set in BenefitFeedCellView's
        // init.
        view.layoutParams = params
    }

    /**
     * The held view must be a BenefitFeedCellView, or the cast throws ClassCastException; index
     * becomes the cellIndex given to every tile.
     */
    override fun bind(
        cell: BenefitFeedCell,
        actionHandler: ViewActionHandler?,
        index: Int
    ): BenefitFeedCellView {
        (view as BenefitFeedCellView).bind(cell, index)
        return view
    }
}
