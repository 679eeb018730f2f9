/*
 * Couples a preference change listener with a check of whether it applies.
 */
package settings

import androidx.preference.Preference

interface EnablePreference : Preference.OnPreferenceChangeListener {
    fun isEnabled(): Boolean
}
