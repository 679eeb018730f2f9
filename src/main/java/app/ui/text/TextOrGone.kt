@file:JvmName("TextOrGone")
package app.ui.text

import android.view.View
import android.widget.TextView

/** Shows [text] in [view], or hides the view (GONE) when the text is null or empty. */
fun setTextOrGone(view: TextView, text: CharSequence?) {
    view.text = text
    view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}
