/*
 * Passes a selected chip label to the row's current label listener, if one is set.
 */
package com.beldevel.uicomponents.compat.nav

class SelectedLabelForwarder(private val view: UDChipRowView) : Function1<String, Unit> {

    override operator fun invoke(value: String) {
        view.onSelectedLabelListener?.invoke(value)
    }
}
