/*
 * Provides Android helpers for colouring system bars, starting activities, formatting dates in the
 * user's locale and reaching the activity behind a context. setSystemBarsColor applies one colour
 * and light flag to the status bar first, then to the navigation bar. None of these helpers keep
 * state of their own.
 */
@file:JvmName("ActivityUtilsKt")

package app.ui.util

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.preference.Preference
import androidx.core.view.WindowInsetsControllerCompat
import androidx.preference.PreferenceFragmentCompat
import java.text.DateFormat
import kotlin.properties.ReadWriteProperty

fun fragmentArgumentDelegate(fragment: Fragment, default: String): ReadWriteProperty<Fragment, String> {
    return FragmentArgumentStringProperty(default)
}

fun <T : Preference> PreferenceFragmentCompat.findPreference(key: String): T {
    // Throws IllegalArgumentException when no preference has this key, so callers always get a
    // non-null result.
    return requireNotNull(this.findPreference<T>(key as CharSequence))
}

fun setSystemBarsColor(activity: Activity, @ColorInt color: Int, lightMode: Boolean) {
    setStatusBarColorCompat(activity, color, lightMode)
    setNavigationBarColorCompat(activity, color, lightMode)
}

@Suppress("DEPRECATION")
fun setStatusBarColorCompat(activity: Activity, @ColorInt color: Int, lightMode: Boolean) {
    WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightStatusBars = lightMode
    activity.window.statusBarColor = color
}

@Suppress("DEPRECATION")
fun setNavigationBarColorCompat(activity: Activity, @ColorInt color: Int, lightMode: Boolean) {
    // On API 27 and below no light-icon flag is set, so light mode paints the bar black instead of
    // the requested colour.
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) {
        activity.window.navigationBarColor = if (lightMode) Color.BLACK else color
    } else {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = lightMode
        activity.window.navigationBarColor = color
    }
}

fun Context.startActivityForResultCompat(intent: Intent, requestCode: Int) {
    // Only a FragmentActivity starts for a result; any other context starts the intent plainly, so
    // requestCode is dropped and no result comes back.
    if (this is FragmentActivity) {
        startActivityForResult(intent, requestCode)
    } else {
        startActivity(intent)
    }
}

fun getLocalizedDateFormat(context: Context) = DateFormat.getDateInstance(
        DateFormat.SHORT,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and up read the first configured locale; older versions use the single
            // deprecated locale field.
            context.resources.configuration.locales[0]
        } else {
            context.resources.configuration.locale
        }
)

/**
 * Walks up the [ContextWrapper] chain of this context to find its [Activity],
 * looking at no more than 11 contexts.
 *
 * @return The [Activity] for the given context, or null if none can be found
 */
fun Context?.findActivity(): Activity? {
    var context = this
    for (i in 0..10) {
        if (context is Activity) {
            return context
        }

        // A context that is not a wrapper sets this to null, so the remaining passes find nothing
        // and the function returns null.
        context = (context as? ContextWrapper)?.baseContext
    }

    return null
}

fun Context?.getActivityIntent(): Intent? {
    // Unlike findActivity, this does not unwrap, so a ContextWrapper around an activity gives
    // null.
    return (this as? Activity)?.intent
}
