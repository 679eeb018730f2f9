package app.ui.util

import android.content.Context
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes

// Receiver forms of the resource helpers in ResourcesUtilsKt, as the perk, inbox and competition
// screens call them (context.getStringSafe(id), or getStringSafe(id) inside an Activity).

fun Context.getColorCompat(@ColorRes colorRes: Int): Int = getColorCompat(this, colorRes)

fun Context.getStringSafe(@StringRes id: Int): String = getStringSafe(this, id)

fun Context.getStringWithArgs(@StringRes id: Int, vararg args: Any): String = getStringWithArgs(this, id, *args)

fun Context.getDimensionSafe(@DimenRes id: Int): Float = getDimensionSafe(this, id)

fun Context.getDimensionPixelSizeOf(@DimenRes id: Int): Int = getDimensionPixelSizeOf(this, id)
