/*
 * Adds spans to text: an underline over a whole string, or a FontSpan built from a font resource
 * over one range.
 */
package app.ui.util

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.UnderlineSpan
import androidx.annotation.FontRes

fun String.underline(): Spannable {
    val spannable = SpannableString(this)
    spannable.setSpan(UnderlineSpan(), 0, this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return spannable
}

fun Spannable.setClickSpan(
    context: Context,
    @FontRes fontRes: Int,
    start: Int,
    end: Int
) {
    // Exclusive-exclusive flags keep text later inserted at either edge of the range outside the
    // span.
    setSpan(FontSpan(context, fontRes), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
}
