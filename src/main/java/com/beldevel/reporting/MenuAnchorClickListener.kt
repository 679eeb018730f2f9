/*
 * On each click, builds and shows a new modal dropdown popup anchored to the clicked view, listing
 * the given items through a fresh adapter. The owner's topPosition flag is read at click time and
 * decides whether a vertical offset is applied. The same flag, the popup and the adapter go to the
 * item click listener.
 */
package com.beldevel.reporting

import android.view.View
import androidx.appcompat.widget.ListPopupWindow
import com.beldevel.R
import app.reporting3.DropdownItemClickListener
import reporting.DropdownMenuItem

internal class MenuAnchorClickListener(
    private val owner: DropdownMenuView,
    private val itemList: List<DropdownMenuItem>
) : View.OnClickListener {
    override fun onClick(view: View) {
        val position = owner.topPosition

        val adapter = DropdownMenuAdapter(itemList)
        val menuPopupWindow = ListPopupWindow(view.context).apply {
            setAdapter(adapter)
            isModal = true
            anchorView = view
            horizontalOffset =
                view.context.resources.getDimensionPixelSize(R.dimen.dropdown_menu_horizontal_offset)

            // When the flag is false, the popup keeps its default vertical offset.
            if (position) {
                verticalOffset =
                    view.context.resources.getDimensionPixelOffset(R.dimen.dropdown_menu_vertical_offset)
            }

            width = view.context.resources.getDimensionPixelOffset(R.dimen.dropdown_menu_width)

            setOnItemClickListener(DropdownItemClickListener(this, view, adapter, position, itemList))
        }

        menuPopupWindow.show()
    }
}
