package com.beldevel.pages.views.cells

import android.view.View
import android.widget.TextView

/** Shows the text in the view when visible is true; otherwise the view is gone. */
fun showTextOrHide(view: TextView, visible: Boolean, text: CharSequence?) {
    view.text = text
    view.visibility = if (visible) View.VISIBLE else View.GONE
}
