package com.beldevel.settings

import android.accounts.AccountManager
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A signed-in member taps Log out in settings: the backend ends the session, the account leaves the device and settings closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class LogoutSettingTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun logOutEndsTheSession() {
        val app = backend.signIn("lo@uni.example.ac.uk")
        val accounts = AccountManager.get(app)
        val type = app.getString(R.string.account_type)
        val token = accounts.getUserData(accounts.getAccountsByType(type).single(), AccountManager.KEY_AUTHTOKEN)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        fragment.findPreference<Preference>("logout")!!.performClick()
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(0, accounts.getAccountsByType(type).size)
        val status = URL(backend.server.baseUrl() + "account/status").openConnection() as HttpURLConnection
        status.setRequestProperty("Authorization", "Bearer $token")
        assertEquals(401, status.responseCode)
    }
}
