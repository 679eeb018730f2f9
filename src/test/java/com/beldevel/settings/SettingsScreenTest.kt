package com.beldevel.settings

import android.content.Intent
import androidx.preference.PreferenceFragmentCompat
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.settings.licences.LicencesActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The settings screen as the account menu opens it: a signed-out user's preferences show, and the licences item opens the licences list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SettingsScreenTest {
    @Test
    fun settingsShowsItsPreferencesAndOpensLicences() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        // Signed out, the screen keeps the country of study and drops the account-only settings.
        assertNotNull(fragment.findPreference("change_country"))
        assertNull(fragment.findPreference("logout"))

        shadowOf(activity).clickMenuItem(R.id.menu_settings_acknowledgements)
        assertEquals(LicencesActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }
}
