package com.beldevel.pages.views.cells.image

import android.view.View
import app.ui.util.getDimensionPixelSizeOf
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import content.feed.ImageCell
import solviria.ViewBinder

/**
 * ViewHolder implementation for the [ImageCell] type of element in the feed.
 *
 * This will allow for [ImageCell]s to be bound to [ImageCellView]s.
 */
class ImageViewHolder(val view: View) : PageViewHolder(view), ViewBinder<ImageCell, ImageCellView> {

    override fun bind(cell: ImageCell, viewActionHandler: ViewActionHandler?, position: Int): ImageCellView {
        // The cast assumes this holder was created with an ImageCellView and throws otherwise.
        with(view as ImageCellView) {
            // Corner radius and elevation are set again on every bind.
            radius = getDimensionPixelSizeOf(view.context, R.dimen.partner_benefit_card_corner_radius).toFloat()
            cardElevation = getDimensionPixelSizeOf(view.context, R.dimen.card_elevation).toFloat()
            // Inside with(), this call resolves to ImageCellView.bind, not this holder's bind, so
            // it does not recurse.
            bind(cell, viewActionHandler, position)
            return this
        }
    }
}
