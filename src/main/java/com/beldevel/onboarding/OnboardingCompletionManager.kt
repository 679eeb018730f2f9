/*
 * Keeps one SharedPreferences flag that records whether onboarding was completed.
 * isOnboardingCompleted reads the flag and markCompleted writes true, both through the delegate's
 * key, preferences and default.
 */
package com.beldevel.onboarding

import android.content.SharedPreferences
import app.ui.util.SharedPreferenceDelegate
import com.google.gson.Gson

class OnboardingCompletionManager(preferences: SharedPreferences) {

    @JvmField
    val completedPreference: SharedPreferenceDelegate<Boolean> =
            SharedPreferenceDelegate(preferences, "hasCompletedOnbarding", false)

    fun isOnboardingCompleted(): Boolean {
        val delegate = completedPreference
        val key = delegate.key
        val preferences = delegate.sharedPreferences
        val value: Result<Any?> = runCatching {
            // The branch is chosen by the type of the default; with the false default, only the
            // Boolean branch runs.
            when (val default: Any? = delegate.defaultValue) {
                is Long -> preferences.getLong(key, default) as Boolean
                is String -> preferences.getString(key, default) as Boolean
                is Int -> preferences.getInt(key, default) as Boolean
                is Boolean -> preferences.getBoolean(key, default)
                is Float -> preferences.getFloat(key, default) as Boolean
                null -> null
                // Values of other types are stored as JSON
                else -> preferences.getString(key, "")
                        ?.let { json ->
                            runCatching { Gson().fromJson<Boolean>(json, BooleanTypeToken().type) }.getOrNull()
                        }
                        ?: delegate.defaultValue
            }
        }
        // Any exception during the read, such as a failed cast, falls back to the default, false.
        return value.getOrDefault(delegate.defaultValue) as Boolean
    }

    fun markCompleted() {
        val delegate = completedPreference
        val value: Any = true
        val key = delegate.key
        val editor = delegate.sharedPreferences.edit()
        // The value is always true, so only the boolean put runs, and apply() writes
        // asynchronously.
        when (value) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            else -> editor.putBoolean(key, true)
        }.apply()
    }

}
