/*
 * Binds a SubCategoryCell by giving its sub-categories, a title and the deeplink callbacks to the
 * row's SubCategoriesView.
 */
package com.beldevel.san.categories.models

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.partner3.DeeplinkSubCategoryCallback
import com.beldevel.san.categories.views.SubCategoriesView

class SubCategoryCellViewHolder(val view: View) : RecyclerView.ViewHolder(view) {

    fun bind(cell: SubCategoryCell, title: String?, callbacks : DeeplinkSubCategoryCallback) : SubCategoriesView {
        // The cast throws ClassCastException unless the holder was built around a
        // SubCategoriesView.
        val cellView = view as SubCategoriesView
        cellView.bind(cell.subCategories, title, callbacks)

        return cellView
    }
}
