package com.beldevel.settings

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.preference.PreferenceFragmentCompat
import app.content2.ContentRequester
import backend.BackendRule
import backend.idle
import backend.online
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

/** Settings, signed out: the country of study picker lists the synced countries (the content store's), not only the bundled ones. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class CountryOfStudyTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun thePickerListsTheSyncedCountries() {
        val app = online()
        val root = app.appComponent as RootGraph
        root.contentCoordinator.loadContent(ContentRequester.ResumeRequester)
        idle { root.contentCoordinator.contentSyncManager.getLastSyncTime() > 0 }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        val preference = fragment.findPreference<CountryOfStudyPreference>("change_country")!!
        idle { preference.isEnabled }
        preference.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Ireland is served by the backend only, not in the bundled list.
        assertEquals(listOf("Ireland", "United Kingdom", "United States"), (0 until list.adapter.count).map { list.adapter.getItem(it).toString() })
    }
}
