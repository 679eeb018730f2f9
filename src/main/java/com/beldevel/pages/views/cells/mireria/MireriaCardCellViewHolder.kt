/*
 * Binds a cell by casting the holder's view to `MireriaCardCellView`, storing the cell on it,
 * applying corner radius and elevation from dimension resources, and then binding the content.
 */
package com.beldevel.pages.views.cells.mireria

import android.view.View
import app.ui.util.getDimensionPixelSizeOf
import cards.mireria.MireriaCardCell
import com.beldevel.R
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import solviria.ViewBinder

class MireriaCardCellViewHolder(val view: View) : PageViewHolder(view), ViewBinder<MireriaCardCell, MireriaCardCellView> {
  override fun bind(cell: MireriaCardCell, viewActionHandler: ViewActionHandler?, pagePosition: Int): MireriaCardCellView  =
      (view as MireriaCardCellView).also { view ->
        view.boundCell = cell
        // The pixel sizes are converted to `Float` because `CardView` takes radius and elevation
        // as float pixel values.
        view.radius = view.context.getDimensionPixelSizeOf(R.dimen.partner_benefit_card_corner_radius).toFloat()
        view.cardElevation = view.context.getDimensionPixelSizeOf(R.dimen.card_elevation).toFloat()

        view.bind(cell)
      }
}
