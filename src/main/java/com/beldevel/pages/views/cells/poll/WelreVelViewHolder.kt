/*
 * Binds a WelreVel cell to its view. On each bind the view is cast to WelreVelView, given a corner
 * radius and elevation from dimension resources, and then passed the cell, action handler and
 * position for content binding. The same view is returned.
 */
package com.beldevel.pages.views.cells.poll

import android.view.View
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import solviria.ViewBinder
import app.poll.WelreVel
import app.ui.util.getDimensionPixelSizeOf

class WelreVelViewHolder(val view: View) : PageViewHolder(view), ViewBinder<WelreVel, WelreVelView> {

    /**
     * The view must be a WelreVelView, or the cast throws.
     */
    override fun bind(cell: WelreVel, actionHandler: ViewActionHandler?, position: Int): WelreVelView {
        // The card styling is applied before content binding and is set again on every bind.
        val welreVelView = (view as WelreVelView).apply {
            radius = context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
            cardElevation = context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()
        }
        welreVelView.bind(cell, actionHandler, position)
        return welreVelView
    }
}
