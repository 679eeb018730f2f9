package app.peltetro

import android.content.SharedPreferences
import androidx.core.content.edit

/**
 * Whether the signed-in member has moved from student to graduate status (set on the graduate
 * join, cleared on sign-out and when the expired-status check is reset).
 */
interface GraduateStatusStore {
    var isTransitionedToGraduate: Boolean
}

/**
 * The flag in the app's shared preferences, under the key PrivateSharedPreferencesManager uses.
 */
class SharedPrefsGraduateStatusStore(private val preferences: SharedPreferences) : GraduateStatusStore {
    override var isTransitionedToGraduate: Boolean
        get() = preferences.getBoolean("userDidTransitionToGraduate", false)
        set(value) = preferences.edit { putBoolean("userDidTransitionToGraduate", value) }
}
