/*
 * Persists content feature flags to SharedPreferences as one boolean per feature, each under a
 * contentSettings_-prefixed key. Each flag is a SharedPreferenceDelegate that holds the
 * preferences and its key, and save uses those to write the values from an IContentSettings.
 */
package app.country

import android.content.SharedPreferences
import app.ui.util.SharedPreferenceDelegate
import com.beldevel.country.models.IContentSettings

internal class ContentSettingsStore(
    preferences: SharedPreferences
) : IContentSettingsStore {

    /**
     * Only exploreEnabled is constructed with true as its third argument; the other flags use
     * false.
     */
    private val exploreEnabled =
        SharedPreferenceDelegate(preferences, "contentSettings_exploreEnabled", true)
    private val eventsEnabled =
        SharedPreferenceDelegate(preferences, "contentSettings_eventsEnabled", false)
    private val rewardsEnabled =
        SharedPreferenceDelegate(preferences, "contentSettings_rewardsEnabled", false)
    private val blogEnabled =
        SharedPreferenceDelegate(preferences, "contentSettings_blogEnabled", false)
    private val supportWebViewEnabled =
        SharedPreferenceDelegate(preferences, "contentSettings_supportWebViewEnabled", false)

    /**
     * Each flag is written in its own edit with apply, which commits asynchronously. So true is
     * returned without waiting for the disk write or checking its result.
     */
    override fun save(settings: IContentSettings): Boolean {
        exploreEnabled.sharedPreferences.edit()
            .putBoolean(exploreEnabled.key, settings.isExploreEnabled).apply()
        eventsEnabled.sharedPreferences.edit()
            .putBoolean(eventsEnabled.key, settings.isEventsEnabled).apply()
        rewardsEnabled.sharedPreferences.edit()
            .putBoolean(rewardsEnabled.key, settings.isRewardsEnabled).apply()
        blogEnabled.sharedPreferences.edit()
            .putBoolean(blogEnabled.key, settings.isBlogEnabled).apply()
        supportWebViewEnabled.sharedPreferences.edit()
            .putBoolean(supportWebViewEnabled.key, settings.isSupportWebViewEnabled).apply()
        return true
    }
}
