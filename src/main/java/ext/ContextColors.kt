/*
 * Resolves colours for a Context. compatColor reads a colour resource. themeColor looks up a theme
 * attribute and reads the resource it points at, or else uses the raw colour value it holds.
 */
package ext

import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.compatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The colour the current theme gives [attr]. */
fun Context.themeColor(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
