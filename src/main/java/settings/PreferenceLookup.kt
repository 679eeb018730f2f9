package settings

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

/** The preference of this screen with [key]; it must exist. */
fun <T : Preference> PreferenceFragmentCompat.requirePreference(key: CharSequence): T =
    requireNotNull(findPreference(key)) { "No preference with key $key" }

/** Takes [preference] off this screen. */
fun PreferenceFragmentCompat.removePreference(preference: Preference) {
    preferenceScreen.removePreference(preference)
}
