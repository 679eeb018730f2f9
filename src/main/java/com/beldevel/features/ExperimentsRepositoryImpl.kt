/*
 * Persists the experiment list as JSON in shared preferences under the delegate's key and reads it
 * back, falling back to an empty list. The SharedPreferenceDelegate serves here only as the source
 * of the key, the preferences instance and the default value. Saving and loading both branch on
 * the value's type, and for this list type both take the JSON path.
 */
package com.beldevel.features

import android.content.SharedPreferences

import app.features.ExperimentStore
import app.ui.util.SharedPreferenceDelegate

import com.google.gson.Gson
import com.beldevel.features.models.FirebaseExperimentList

import java.util.ArrayList

internal class ExperimentsRepositoryImpl(sharedPreferences: SharedPreferences) : ExperimentStore {
    /**
     * The default is a list with no experiments, returned whenever nothing readable is stored.
     */
    private val storage: SharedPreferenceDelegate<FirebaseExperimentList> = SharedPreferenceDelegate(
        sharedPreferences,
        "android_experiments",
        FirebaseExperimentList(experiments = ArrayList())
    )

    /**
     * The value is always a FirebaseExperimentList, so the else branch runs with a new Gson each
     * time; apply updates memory at once and writes to disk in the background.
     */
    override fun saveExperiments(experiments: FirebaseExperimentList) {
        val key = storage.key
        val editor = storage.sharedPreferences.edit()
        // Primitive values use the matching preference type, anything else is stored as JSON
        when (val value: Any? = experiments) {
            is Long -> editor.putLong(key, value)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, Gson().toJson(experiments))
        }.apply()
    }

    /**
     * Both the outer and inner runCatching turn any read or parse failure into the default
     * instance.
     */
    override fun loadExperiments(): FirebaseExperimentList {
        val key = storage.key
        val preferences = storage.sharedPreferences
        // Any failure while reading falls back to the default value
        return runCatching {
            // The default is not a primitive, so the JSON branch runs, using getString with a
            // non-null fallback.
            when (val defaultValue: Any = storage.defaultValue) {
                is Long -> preferences.getLong(key, defaultValue) as FirebaseExperimentList
                is String -> preferences.getString(key, defaultValue) as FirebaseExperimentList
                is Int -> preferences.getInt(key, defaultValue) as FirebaseExperimentList
                is Boolean -> preferences.getBoolean(key, defaultValue) as FirebaseExperimentList
                is Float -> preferences.getFloat(key, defaultValue) as FirebaseExperimentList
                else -> preferences.getString(key, "")?.let { json ->
                    val gson = Gson()
                    // Malformed JSON gives null here, which the elvis operator replaces with the
                    // default.
                    runCatching {
                        gson.fromJson<FirebaseExperimentList>(json, ExperimentListTypeToken().type)
                    }.getOrNull()
                } ?: storage.defaultValue
            }
        }.getOrDefault(storage.defaultValue)
    }
}
