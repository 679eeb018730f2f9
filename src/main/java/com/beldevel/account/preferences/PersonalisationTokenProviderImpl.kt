/*
 * Stores and reads a single string token in SharedPreferences through a SharedPreferenceDelegate,
 * which supplies the key, the preferences instance and the default value. setToken writes the
 * token under that key with an editor and apply. getToken reads it back under runCatching,
 * choosing a branch by the type of the default value, and returns the default if the read throws.
 * Both methods take the key from the same delegate, so whatever setToken stores is what getToken
 * reads.
 */
package com.beldevel.account.preferences

import android.content.SharedPreferences
import app.ui.util.SharedPreferenceDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import settings2.TokenStore

/**
 * Provider for saving & retrieving the current personalisation token
 */
internal class PersonalisationTokenProviderImpl(preferences: SharedPreferences) : TokenStore {

    /**
     * Preference holding the personalisation token.
     */
    private val preference: SharedPreferenceDelegate<String> = SharedPreferenceDelegate(
        preferences,
        PERSONALISATION_TOKEN_PREFERENCE_KEY,
        DEFAULT_TOKEN
    )

    /**
     * Saves the provided token to the shared preferences
     */
    override fun setToken(value: String) {
        val key = preference.key
        val editor = preference.sharedPreferences.edit()
        (if ((value as Any) is Long) {
            editor.putLong(key, (value as Any as Number).toLong())
        } else {
            // apply updates the in-memory preferences at once and writes to disk in the
            // background, so a getToken call right after sees the new token.
            editor.putString(key, value)
        }).apply()
    }

    /**
     * Retrieves the current personalisationToken, falling back to the default value on failure
     */
    override fun getToken(): String {
        val key = preference.key
        val sharedPreferences = preference.sharedPreferences
        // runCatching turns any exception from the read, such as a ClassCastException when the key
        // holds a non-string value, into a failure that is handled at the return.
        val result = runCatching {
            // The default is a String constant, so the String branch runs: getString returns the
            // stored token, or the default when the key is absent.
            when (val default: Any? = preference.defaultValue) {
                is Long -> sharedPreferences.getLong(key, default) as String
                is String -> sharedPreferences.getString(key, default)
                    ?: throw NullPointerException("null cannot be cast to non-null type kotlin.String")
                is Int -> sharedPreferences.getInt(key, default) as String
                is Boolean -> sharedPreferences.getBoolean(key, default) as String
                is Float -> sharedPreferences.getFloat(key, default) as String
                null -> null
                else -> {
                    // Other types are stored as JSON
                    val string = sharedPreferences.getString(key, "")
                    var parsed: Any? = null
                    if (string != null) {
                        parsed = runCatching {
                            Gson().fromJson<Any>(string, object : TypeToken<String>() {}.type)
                        }.getOrNull()
                    }
                    parsed ?: preference.defaultValue
                }
            }
        }
        // On failure the default is returned, so callers get a String instead of an exception.
        return result.getOrElse { preference.defaultValue } as String
    }

    private companion object {

        /**
         * Default token value
         */
        private const val DEFAULT_TOKEN = ""

        /**
         * The key which the preference is stored with
         */
        private const val PERSONALISATION_TOKEN_PREFERENCE_KEY = "personalisation_token_preference_key"
    }

}
