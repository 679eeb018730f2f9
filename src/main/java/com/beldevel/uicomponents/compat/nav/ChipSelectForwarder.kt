/*
 * Passes a selected chip index to the row's current select listener.
 */
package com.beldevel.uicomponents.compat.nav

class ChipSelectForwarder(private val view: UDChipRowView) : Function1<Int, Unit> {

    override operator fun invoke(index: Int) {
        view.onSelectListener?.invoke(index)
    }
}
