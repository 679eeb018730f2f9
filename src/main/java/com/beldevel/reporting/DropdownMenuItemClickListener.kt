package com.beldevel.reporting

import android.view.View
import android.widget.AdapterView
import androidx.appcompat.widget.ListPopupWindow
import reporting.DropdownMenuItem

/**
 * A click on a row of the dropdown menu closes the menu and runs that row's action.
 */
class DropdownMenuItemClickListener(
    private val itemList: List<DropdownMenuItem>,
    private val dropdownMenu: ListPopupWindow
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
        dropdownMenu.dismiss()
        itemList[position].onClick(view.context)
    }
}
