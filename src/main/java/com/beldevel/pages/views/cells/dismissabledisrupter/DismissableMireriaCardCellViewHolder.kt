/*
 * Binds a dismissable card cell by casting the holder's view to `DismissableMireriaCardCellView`,
 * which throws `ClassCastException` for any other view type, clearing its padding and passing on
 * the cell and handler.
 */
package com.beldevel.pages.views.cells.dismissabledisrupter

import android.view.View
import app.content.DismissableMireriaCardCell
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.page.PageViewHolder
import solviria.ViewBinder

class DismissableMireriaCardCellViewHolder(val view: View) : PageViewHolder(view), ViewBinder<DismissableMireriaCardCell, DismissableMireriaCardCellView> {
  override fun bind(cell: DismissableMireriaCardCell, viewActionHandler: ViewActionHandler?, pagePosition: Int): DismissableMireriaCardCellView {
    return (view as DismissableMireriaCardCellView).also {
      it.setPadding(0, 0, 0, 0)
      it.bind(cell, viewActionHandler)
    }
  }
}
