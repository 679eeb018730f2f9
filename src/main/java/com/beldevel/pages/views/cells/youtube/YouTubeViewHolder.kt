/*
 * Binds a YouTube cell into a page's view holder, styling the card's corners and elevation from
 * dimension resources before filling it.
 */
package com.beldevel.pages.views.cells.youtube

import android.view.View
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import solviria.ViewBinder
import app.ui.util.getDimensionPixelSizeOf

class YouTubeViewHolder constructor(val view: View) : PageViewHolder(view), ViewBinder<YouTubeCell, YouTubeCellView> {

    override fun bind(cell: YouTubeCell, viewActionHandler: ViewActionHandler?, position: Int): YouTubeCellView {
        // The holder's view must be a YouTubeCellView, or the cast throws; the same view is
        // returned after binding.
        val youTubeCellView = view as YouTubeCellView
        with(youTubeCellView) {
            radius = view.context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
            cardElevation = view.context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()
            bind(cell, position, viewActionHandler)

        }
        return youTubeCellView
    }
}
