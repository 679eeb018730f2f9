/*
 * Wraps a SharedPreferences-backed Long setting stored under "ran_install_referrer" with a default
 * of -1L. Its getter reads that setting by branching on the type of the delegate's default. The
 * referrer source and the error reporter are only held here as public fields.
 */
package com.beldevel.referrer

import android.content.SharedPreferences
import app.analytics.ErrorReporter
import app.ui.util.SharedPreferenceDelegate
import referrer.ReferrerSource
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ReferrerManager constructor(
    sharedPreferences: SharedPreferences,

    @JvmField val referrer: ReferrerSource,

    @JvmField val crashlytics: ErrorReporter
) {

    @JvmField
    val ranInstallReferrerPreference: SharedPreferenceDelegate<Long> = SharedPreferenceDelegate(
        sharedPreferences,
        "ran_install_referrer",
        -1L
    )

    // Stored value, or the preference's default when it cannot be read
    val ranInstallReferrer: Long
        get() {
            val preference = ranInstallReferrerPreference
            val key = preference.key
            val preferences = preference.sharedPreferences
            // Every branch runs inside runCatching. Any throw, such as getLong raising
            // ClassCastException when the key holds another type, falls back to the default at the
            // return.
            val value = runCatching {
                when (val defaultValue: Any? = preference.defaultValue) {
                    is Long -> preferences.getLong(key, defaultValue)
                    is String -> preferences.getString(key, defaultValue) as Long
                    is Int -> preferences.getInt(key, defaultValue) as Long
                    is Boolean -> preferences.getBoolean(key, defaultValue) as Long
                    is Float -> preferences.getFloat(key, defaultValue) as Long
                    null -> null
                    else -> {
                        // Other types are stored as JSON
                        val json = preferences.getString(key, "")
                        var stored: Long? = null
                        if (json != null) {
                            val gson = Gson()
                            stored = runCatching {
                                // A parse failure is swallowed to null, so the default below is
                                // used instead.
                                gson.fromJson<Long>(json, object : TypeToken<Long>() {}.type)
                            }.getOrNull()
                        }
                        stored ?: preference.defaultValue
                    }
                }
            }
            // getOrDefault substitutes the default only when the block threw. A successful result
            // is cast to Number and widened: a stored 1700 stays 1700L, and a missing key yields
            // -1L.
            return (value.getOrDefault(preference.defaultValue) as Number).toLong()
        }
}
