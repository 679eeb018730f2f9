package app.ui.util

import android.content.SharedPreferences

/**
 * A [SharedPreferences] entry re-host as delegate.
 *
 * @property sharedPreferences The [SharedPreferences] object to access
 * @property key The key for the preference to manage
 * @property defaultValue The default value if there is no entry (null allowed) for nullable type
 */
data class SharedPreferenceDelegate<T>(
    val sharedPreferences: SharedPreferences,
    val key: String,
    val defaultValue: T
)
