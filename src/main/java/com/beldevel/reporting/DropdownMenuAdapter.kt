/*
 * Adapts a fixed list of dropdown menu items to a popup list. Each row is inflated once, and its
 * title and icon views are cached in a holder kept in the row's tag, so recycled rows skip the
 * view lookups.
 */
package com.beldevel.reporting

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import app.ui.util.inflaterOf
import com.beldevel.R
import app.viewbinding.ConstraintBinding
import androidx.constraintlayout.widget.ConstraintLayout
import reporting.DropdownMenuItem
import reporting.ReportingItemViewHolder as DropdownMenuItemViewHolder

class DropdownMenuAdapter(
    private val itemList: List<DropdownMenuItem>
) : BaseAdapter() {


    override fun getCount(): Int {
        return this.itemList.size
    }

    override fun getItem(position: Int): DropdownMenuItem {
        return this.itemList[position]
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so rows are told apart by position only.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val viewHolder: DropdownMenuItemViewHolder
        val view: View

        // A null convertView means there is no recycled row, so the layout is inflated and its
        // holder is built. Otherwise the holder stored in the tag is reused, which relies on every
        // row having come through this branch first.
        if (convertView == null) {
            view = parent.inflaterOf().inflate(R.layout.dropdown_menu_item, parent, false)
            viewHolder = DropdownMenuItemViewHolder().apply {
                binding = ConstraintBinding().apply { rootLayout = view as ConstraintLayout }
                titleView = view.requireViewById<android.widget.TextView>(R.id.dropdown_menu_item_title)
                iconView = view.requireViewById<android.widget.ImageView>(R.id.dropdown_menu_item_icon)
            }
            view.tag = viewHolder
        } else {
            view = convertView
            viewHolder = view.tag as DropdownMenuItemViewHolder
        }

        // Binding runs on both paths, so a recycled row always shows the item at its new position.
        viewHolder.bindItem(getItem(position))

        return view
    }
}
