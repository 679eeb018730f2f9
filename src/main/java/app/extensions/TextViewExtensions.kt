package app.extensions

import android.widget.TextView
import androidx.core.view.isVisible

/** Shows [text] when [show] is true; otherwise hides the view and leaves its text as it was. */
fun TextView.setTextOrHide(show: Boolean, text: CharSequence?) {
    isVisible = show
    if (show) this.text = text
}
