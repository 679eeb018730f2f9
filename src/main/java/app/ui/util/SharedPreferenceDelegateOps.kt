package app.ui.util

import kotlin.reflect.KProperty

/**
 * Lets a [SharedPreferenceDelegate] back a property (`var x: String by SharedPreferenceDelegate(prefs, key, "")`):
 * reads and writes the entry by the type of its default value; a missing entry reads as the default.
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> SharedPreferenceDelegate<T>.getValue(thisRef: Any?, property: KProperty<*>): T =
    when (val default: Any? = defaultValue) {
        is Boolean -> sharedPreferences.getBoolean(key, default)
        is Int -> sharedPreferences.getInt(key, default)
        is Long -> sharedPreferences.getLong(key, default)
        is Float -> sharedPreferences.getFloat(key, default)
        is List<*> -> sharedPreferences.getStringSet(key, null)?.toList() ?: default
        else -> if (sharedPreferences.contains(key)) sharedPreferences.getString(key, default as String?) else default
    } as T

operator fun <T> SharedPreferenceDelegate<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    val editor = sharedPreferences.edit()
    when (value) {
        null -> editor.remove(key)
        is Boolean -> editor.putBoolean(key, value)
        is Int -> editor.putInt(key, value)
        is Long -> editor.putLong(key, value)
        is Float -> editor.putFloat(key, value)
        is List<*> -> editor.putStringSet(key, value.map { it.toString() }.toSet())
        else -> editor.putString(key, value.toString())
    }
    editor.apply()
}
