/*
 * Binds an image announcement cell into its card view. The holder casts its view to
 * AnnouncementImageCellView, so any other view type throws, then sets corner radius and elevation
 * from dimension resources and hands off to the card's own bind, returning the card.
 */
package com.beldevel.pages.views.cells.announcementwithimage

import android.view.View
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import app.content.image.AnnouncementImageCell
import solviria.ViewBinder
import app.ui.util.getDimensionPixelSizeOf

class AnnouncementImageCellViewHolder(
        val view: View
) : PageViewHolder(view), ViewBinder<AnnouncementImageCell, AnnouncementImageCellView> {

    override fun bind(cell: AnnouncementImageCell, viewActionHandler: ViewActionHandler?, position: Int): AnnouncementImageCellView {
        return (view as AnnouncementImageCellView).apply {
            radius = context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
            cardElevation = context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()
            bind(cell, viewActionHandler, position)
        }
    }
}
