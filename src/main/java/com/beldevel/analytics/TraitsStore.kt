/*
 * Stores user traits in SharedPreferences under the one key held by the SharedPreferenceDelegate.
 * The delegate also supplies a default UserTraits for the current user. setTraits serializes the
 * traits through an editor, and getTraits reads the same key back. Both methods take the key,
 * preferences and default from the delegate, so they always use the same storage location.
 */
package com.beldevel.analytics

import account.UserIdProvider
import android.content.SharedPreferences
import app.analytics.TrackingTraitsStore
import app.analytics.UserTraits
import app.ui.util.SharedPreferenceDelegate
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class TraitsStore(sharedPreferences: SharedPreferences, userIdProvider: UserIdProvider) : TrackingTraitsStore {

    /**
     * The default is built once, at construction, from the user id at that moment, or an empty
     * string when it is null, with an empty traits map.
     */
    val store: SharedPreferenceDelegate<UserTraits> = SharedPreferenceDelegate(sharedPreferences, "userTraits", UserTraits(userId = userIdProvider.userId.orEmpty(), traitsMap = mutableMapOf()))

    override fun setTraits(traits: UserTraits) {
        val key = store.key
        // Each when branch returns this editor, so the single apply() commits whichever put ran. A
        // UserTraits value always takes the else branch and is saved as Gson JSON.
        val editor = store.sharedPreferences.edit()
        // Primitive values are stored directly, anything else as JSON.
        when (val value: Any = traits) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, Gson().toJson(value))
        }.apply()
    }

    override fun getTraits(): UserTraits {
        val key = store.key
        val preferences = store.sharedPreferences
        // Any value that can't be read falls back to the default traits.
        return runCatching {
            // The default is a UserTraits, so the JSON branch runs. A missing key reads as an
            // empty string, and empty or unparseable JSON yields null, which is then replaced by
            // the default.
            when (val default: Any = store.defaultValue) {
                is Long -> preferences.getLong(key, default) as UserTraits
                is String -> preferences.getString(key, default) as UserTraits
                is Int -> preferences.getInt(key, default) as UserTraits
                is Boolean -> preferences.getBoolean(key, default) as UserTraits
                is Float -> preferences.getFloat(key, default) as UserTraits
                else -> preferences.getString(key, "")?.let { json ->
                    val gson = Gson()
                    runCatching { gson.fromJson<UserTraits>(json, object : TypeToken<UserTraits>() {}.type) }.getOrNull()
                } ?: store.defaultValue
            }
        }.getOrDefault(store.defaultValue)
    }

}
