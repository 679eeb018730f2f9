/*
 * Opens the settings screen signed out and works the country-of-study preference, whose click
 * shows an AlertDialog listing countries. One test compares the dialog's list with the synced
 * countries. The other taps a country other than the current one and waits for userLocaleInfo to
 * report it.
 */
package com.beldevel.settings

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import backend.BackendRule
import backend.idle
import backend.online
import backend.onlineWithContent
import com.beldevel.HostedApplication
import com.beldevel.RootGraph
import com.beldevel.settings.views.CountryOfStudyPreference
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, signed out: the country of study picker lists the synced countries (the content store's), and the picked one becomes the app's country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CountryOfStudyTest {
    companion object {
        /**
         * Both tests share one backend; each builds its own app state through onlineWithContent or
         * online.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun thePickerListsTheSyncedCountries() {
        // onlineWithContent brings in the synced content store, which is where the extra
        // backend-only country comes from.
        val app = onlineWithContent()
        val root = app.appComponent as RootGraph
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        val preference = fragment.findPreference<CountryOfStudyPreference>("change_country")!!
        // The test waits for the preference to be enabled, because clicking it before then would
        // not reliably show the dialog.
        idle { preference.isEnabled }
        preference.performClick()
        // The latest dialog is the one this click showed, and its list view holds the country
        // names.
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Ireland is served by the backend only, not in the bundled list.
        assertEquals(listOf("Ireland", "United Kingdom", "United States"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
    }

    @Test
    fun pickingACountryMakesItTheAppsCountry() {
        val app = online()
        val root = app.appComponent as RootGraph
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        val preference = fragment.findPreference<CountryOfStudyPreference>("change_country")!!
        idle { preference.isEnabled }
        preference.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The first country whose id differs from the current one is chosen, so the change is
        // observable; a list holding only the current country would make first() throw.
        val other = preference.countries.first { it.id != root.userLocaleInfo.getCountry().id }
        val at = preference.countries.indexOf(other)
        // The tap uses the adapter's own view and id at that index, which assumes the preference's
        // country order matches the dialog's rows.
        list.performItemClick(list.adapter.getView(at, null, list), at, list.adapter.getItemId(at))
        // The check compares ids, then asserts the name too, so both must follow the pick.
        idle { root.userLocaleInfo.getCountry().id == other.id }
        assertEquals(other.name, root.userLocaleInfo.getCountry().name)
    }
}
