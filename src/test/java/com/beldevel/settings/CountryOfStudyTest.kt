package com.beldevel.settings

import android.content.Intent
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import app.content2.ContentRequester
import backend.BackendRule
import backend.idle
import backend.online
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.RootGraph
import com.beldevel.settings.views.CountryOfStudyPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Settings, signed out: the country of study picker lists the synced countries, and the picked one becomes the app's country. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CountryOfStudyTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** The settings screen's country of study preference, clicked once it can be picked; returns the picker's list. */
    private fun openPicker(app: MyApplication): ListView {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        val preference = fragment.findPreference<CountryOfStudyPreference>("change_country")!!
        idle { preference.isEnabled }
        preference.performClick()
        return (ShadowDialog.getLatestDialog() as AlertDialog).listView
    }

    private fun names(list: ListView) = (0 until list.adapter.count).map { list.adapter.getItem(it).toString() }

    @Test
    fun thePickerListsTheSyncedCountries() {
        val app = online()
        val root = app.appComponent as RootGraph
        root.contentCoordinator.loadContent(ContentRequester.ResumeRequester)
        idle { root.contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        // Ireland is served by the backend only, not in the bundled list.
        assertEquals(listOf("Ireland", "United Kingdom", "United States"), names(openPicker(app)))
    }

    @Test
    fun pickingACountryMakesItTheAppsCountry() {
        val app = online()
        val root = app.appComponent as RootGraph
        val list = openPicker(app)
        val other = names(list).indexOfFirst { it != root.userLocaleInfo.getCountry().name }
        list.performItemClick(list.adapter.getView(other, null, list), other, list.adapter.getItemId(other))
        idle { root.userLocaleInfo.getCountry().name == names(list)[other] }
        assertEquals(names(list)[other], root.userLocaleInfo.getCountry().name)
    }
}
