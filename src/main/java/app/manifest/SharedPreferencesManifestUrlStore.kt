/*
 * Keeps each manifest URL in SharedPreferences under its key's path string.
 */
package app.manifest

import android.content.SharedPreferences

/**
 * A [SharedPreferences] storage for the manifest url system
 */
class SharedPreferencesManifestUrlStore(private val sharedPreferences: SharedPreferences) : ManifestUrlStore {
    override fun getUrl(url: ManifestUrlKey): String {
        // A missing entry reads as an empty string, never null.
        return sharedPreferences.getString(url.path, "") ?: ""
    }

    override fun setUrl(url: ManifestUrlKey, value: String) {
        // apply writes in the background without blocking.
        sharedPreferences.edit().putString(url.path, value).apply()
    }
}
