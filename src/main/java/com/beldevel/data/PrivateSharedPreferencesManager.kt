/*
 * Keeps app settings and flags in the given SharedPreferences, one property per key, each read and
 * written through a SharedPreferenceDelegate with a fixed key and a default. The overriding
 * members (isEnabled, isSynced, token, isTransitionedToGraduate, key, onNotificationIdChanged)
 * satisfy the four implemented interfaces, so those callers share the same stored values. The
 * anonymous key is the one value created on demand rather than defaulted.
 */
package com.beldevel.data

import android.content.Context
import android.content.SharedPreferences
import com.beldevel.R
import app.ui.util.SharedPreferenceDelegate
import app.ui.util.getStringSafe
import app.ui.util.getValue
import app.ui.util.setValue
import app.peltetro.GraduateStatusStore
import app.counter2.NotificationIdListener
import app.content.realm.KeyProvider
import app.content.realm.SearchSettings
import java.util.UUID

class PrivateSharedPreferencesManager(
    context: Context,
    private val preferences: SharedPreferences
) : NotificationIdListener, KeyProvider, SearchSettings, GraduateStatusStore {
    var accumulativeNotificationId by SharedPreferenceDelegate(preferences, "accumulativeNotificationId", 0)
    /**
     * Kept as a public field as well as delegated below, so outside code can reach the delegate
     * object itself and not only its value.
     */
    val earlyAccessEnabledPreference = SharedPreferenceDelegate(preferences, "early_access_settings_preference_key", false)
    val earlyAccessSettings by earlyAccessEnabledPreference

    override var isEnabled: Boolean by SharedPreferenceDelegate(preferences, "user_enabled_push_notifications", false)
    var emailSettings by SharedPreferenceDelegate(preferences, "email_settings_preference_key", false)
    var programmaticAdsSettings by SharedPreferenceDelegate(preferences, "programmatic_ads_settings_preference_key", false)

    var hasTriggeredAppStoreReview by SharedPreferenceDelegate(preferences, "hasTriggeredAppStoreReview", false)
    var hasVisitedEvents by SharedPreferenceDelegate(preferences, "hasVisitedEventsKey", false)
    var perkAccessSuccess by SharedPreferenceDelegate(preferences, "perkAccessSuccessKey", 0)

    override var isSynced: Boolean by SharedPreferenceDelegate(preferences, "key_fcm_registered", false)
    /**
     * With no token stored this reads as the empty string.
     */
    override var token: String by SharedPreferenceDelegate(preferences, "key_fcm_token", "")

    private val partnerProgrammeFirstJoinInterruptVisibility by SharedPreferenceDelegate(preferences, "partner_programme_first_join_interrupt_visibility", true)

    /**
     * The default text comes from a string resource resolved when the manager is built; context is
     * used only here.
     */
    var searchPlaceholder by SharedPreferenceDelegate(preferences, "searchPlaceholder", getStringSafe(context, R.string.search_locations_placeholder))

    /**
     * Same pattern as the early access pair: delegate exposed, plus a var that reads and writes
     * through it.
     */
    val showCheckStatusTimePreference = SharedPreferenceDelegate(preferences, "showCheckStatusTime", 0L)
    var showCheckStatusTime by showCheckStatusTimePreference
    val checkStatusReEnableTimePreference = SharedPreferenceDelegate(preferences, "checkStatusReEnableTime", 0L)
    /**
     * Read-only here; the delegate exposed above is the only handle on it in this class.
     */
    val checkStatusReEnableTime by checkStatusReEnableTimePreference

    var hasSeenAuthNeededFragment by SharedPreferenceDelegate(preferences, "hasSeenAuthNeededFragment", false)

    var lastSeenInAppMessage by SharedPreferenceDelegate(preferences, "lastSeenInAppMessage", "")
    var hasSeenWelcomeInterrupt by SharedPreferenceDelegate(preferences, "hasSeenWelcomeInterrupt", false)
    override var isTransitionedToGraduate: Boolean by SharedPreferenceDelegate(preferences, "userDidTransitionToGraduate", false)
    var myExtrasMireriaDismissed by SharedPreferenceDelegate(preferences, "isMyExtrasMireriaDismissed", false)

    override fun onNotificationIdChanged(id: Int) {
        // Stores the id as given, replacing the previous value.
        accumulativeNotificationId = id
    }

    // Anonymous user id, generated and stored on first access when missing or empty.
    override val key: String
        get() = (preferences.getString("ANONYMOUS_USER_ID", "")?.takeIf { it.isNotEmpty() }
            ?: UUID.randomUUID()
                .toString()
                .also {
                    // apply() writes in the background, so the new id is returned at once, and
                    // reads on later accesses return that same string instead of generating
                    // another.
                    preferences.edit().putString("ANONYMOUS_USER_ID", it).apply()
                })
}
