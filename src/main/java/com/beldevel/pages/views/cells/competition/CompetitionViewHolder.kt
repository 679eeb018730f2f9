/*
 * Binds a CompetitionCellView inside a page list. bind gives the card the same corner radius and
 * elevation dimensions used by the benefit tiles, then passes the cell, action handler and index
 * to the view's own bind and returns the view.
 */
package com.beldevel.pages.views.cells.competition

import android.view.View
import app.ui.util.getDimensionPixelSizeOf
import app.competition.CompetitionCell
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import solviria.ViewBinder

class CompetitionViewHolder(val view: View) : PageViewHolder(view), ViewBinder<CompetitionCell, CompetitionCellView> {

    /**
     * The held view must be a CompetitionCellView, or the cast throws ClassCastException; styling
     * is applied before the view binds its content.
     */
    override fun bind(cell: CompetitionCell, actionHandler: ViewActionHandler?, index: Int): CompetitionCellView {
        (view as CompetitionCellView).apply {
            radius = view.context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
            cardElevation = view.context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()
            bind(cell, actionHandler, index)
        }
        return view
    }
}
