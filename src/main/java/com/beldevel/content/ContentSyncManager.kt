package com.beldevel.content

import android.content.SharedPreferences
import app.content2.ContentSyncController
import app.country.LocaleProvider
import com.google.gson.Gson
import java.security.MessageDigest

/**
 * Keeps the content sync state in the preferences: the hash of the last stored content (compared
 * with the hash of each new response to skip unchanged content) and the last sync time.
 */
class ContentSyncManager(
    private val preferences: SharedPreferences,
    private val localeProvider: LocaleProvider,
    private val gson: Gson
) : ContentSyncController {

    /** The region code source read by getRegionCode(). */
    val regionCodeProvider: ContentSyncManager get() = this

    fun getRegionCode(): String = localeProvider.regionCode.toString()

    override fun getContentHash(): String? = preferences.getString(KEY_CONTENT_HASH, null)

    override fun getLastSyncTime(): Long = preferences.getLong(KEY_LAST_SYNC_TIME, 0L)

    override fun setLastSyncTime(millis: Long) {
        preferences.edit().putLong(KEY_LAST_SYNC_TIME, millis).apply()
    }

    /** The hash of a content response, as JSON through the app's Gson. */
    override fun getContentHashFunction(): (Any) -> String = { content ->
        MessageDigest.getInstance("SHA-256").digest(gson.toJson(content).toByteArray())
            .joinToString("") { "%02x".format(it) }
    }

    override fun setContentHash(contentHash: String) {
        preferences.edit().putString(KEY_CONTENT_HASH, contentHash).apply()
    }

    private companion object {
        const val KEY_CONTENT_HASH = "content_sync_hash"
        const val KEY_LAST_SYNC_TIME = "content_last_sync_time"
    }
}
