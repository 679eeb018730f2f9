/*
 * Reads colours, dimensions, strings and plurals from resources, most going through
 * getResourcesOrThrow, which uses the given context or the system resources when it is null. The
 * string and dimension getters wrap the lookup in runCatching and return an empty string or 0 on
 * failure, while the colour and pixel-size getters let a failure propagate.
 */
@file:JvmName("ResourcesUtilsKt")

package app.ui.util

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import com.beldevel.R
import androidx.core.content.ContextCompat
import kotlin.math.roundToInt
import logging.Logger

/**
 * Resolve a themed attribute to a data using [TypedValue], like colors
 */
fun Context.resolveThemeAttributeData(attr: Int): Int {
    val typedValue = TypedValue()
    // Passing true follows a reference attribute through to its final value before data is read.
    theme.resolveAttribute(attr, typedValue, true)

    return typedValue.data
}

fun getColorCompat(context: Context?, @ColorRes colorRes: Int): Int =
        context?.let { ContextCompat.getColor(it, colorRes) }
                ?: getResourcesOrThrow(context).getColor(colorRes)

fun Float.dpToPx(): Int {
    // Uses the system display density, so 1.5f at density 2.0 gives 3 px.
    val density = getResourcesOrThrow().displayMetrics.density
    return (this * density).roundToInt()
}

fun getDimensionSafe(context: Context? = null, @DimenRes id: Int) =
        getResourcesOrThrow(context).runCatching { getDimension(id) }
                .getOrDefault(0F)

fun getHtmlString(context: Context?): Spanned {
    @Suppress("DEPRECATION")
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(getStringSafe(context, R.string.student_agreement),
                Html.FROM_HTML_MODE_LEGACY)
    } else {
        Html.fromHtml(getStringSafe(context, R.string.student_agreement))
    }
}

fun getStringSafe(context: Context?, @StringRes id: Int) =
        getResourcesOrThrow(context).runCatching { getString(id) }.getOrDefault("")

fun getStringWithArgs(context: Context?, @StringRes id: Int, vararg args: Any) =
        getResourcesOrThrow(context).runCatching { getString(id, *args) }.getOrDefault("")

fun getPluralStringSafe(
        context: Context?,
        @PluralsRes id: Int,
        quantity: Int,
        vararg args: Any
): String {
    val resources = getResourcesOrThrow(context)
    val runCatching = resources.runCatching {
        if (args.isEmpty()) {
            getQuantityString(id, quantity)
        } else {
            getQuantityString(id, quantity, *args)
        }
    }

    // Logs the failure with the resource ID before the empty-string fallback is returned.
    runCatching.exceptionOrNull()?.let { Logger.error(it, "String resource with ID %s was not found", id) }

    return runCatching.getOrDefault("")
}

fun getDimensionPixelSizeOf(context: Context?, @DimenRes id: Int): Int {
    return getResourcesOrThrow(context).getDimensionPixelSize(id)
}

/**
 * With a null context the system resources hold only framework entries, so app resource IDs fail
 * there and the safe getters fall back to their defaults.
 */
internal fun getResourcesOrThrow(context: Context? = null): Resources {
    return runCatching {
        context?.resources ?: Resources.getSystem()
    }
            .getOrThrow()
}
