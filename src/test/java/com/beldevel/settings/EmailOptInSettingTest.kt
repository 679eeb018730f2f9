/*
 * Checks the e-mail opt-in switch in settings against both the backend and the local user record.
 * openSwitch signs a member in, reads the token from AccountManager, and returns the switch
 * preference. storedOptIn asks the backend's account/status endpoint, with that token, what it
 * holds. One test turns the switch on; the other turns it on and then off again, and waits each
 * time for the loading dialog to close.
 */
package com.beldevel.settings

import account.AccountGraph
import android.accounts.AccountManager
import android.content.Intent
import androidx.preference.PreferenceFragmentCompat
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.components.LoadingDialog
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** A signed-in member turns the e-mail switch on in settings: the opt-in reaches the backend with the member's token and is stored. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class EmailOptInSettingTest {
    companion object {
        /**
         * Both tests share one backend, and each uses a different e-mail so their accounts stay
         * apart.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /**
     * This fails if the response has no emailOptIn field or is not a JSON object, so a missing
     * value shows up as an error, not as false.
     */
    private fun storedOptIn(token: String): Boolean {
        val status = URL(backend.server.baseUrl() + "account/status").openConnection() as HttpURLConnection
        status.setRequestProperty("Authorization", "Bearer $token")
        return JsonParser.parseString(status.inputStream.reader().readText()).asJsonObject["emailOptIn"].asBoolean
    }

    /** Signs the member in and opens settings: the app, the member's token and the e-mail opt-in switch. */
    private fun openSwitch(email: String): Triple<MyApplication, String, EmailOptInSettingPreference> {
        val app = backend.signIn(email)
        val accounts = AccountManager.get(app)
        // single() requires exactly one account of the app's type, and the token is read from that
        // account's user data.
        val token = accounts.getUserData(accounts.getAccountsByType(app.getString(R.string.account_type)).single(), AccountManager.KEY_AUTHTOKEN)
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        return Triple(app, token, fragment.findPreference<EmailOptInSettingPreference>("email_settings_preference_key")!!)
    }

    @Test
    fun turningTheSwitchOnStoresTheOptIn() {
        val (_, token, switch) = openSwitch("cy@uni.example.ac.uk")
        // Each click flips the switch; the first turns it on from its starting state.
        switch.performClick()
        idle { storedOptIn(token) }
        assertTrue(storedOptIn(token))
    }

    /** Turned on and then off again, the second change is answered too: its loading dialog closes and the account keeps the opt-out. */
    @Test
    fun turningTheSwitchOffAgainIsAnsweredToo() {
        val (app, token, switch) = openSwitch("cz@uni.example.ac.uk")
        // Only LoadingDialog instances that are still showing count, so a closed dialog from an
        // earlier change is ignored.
        val loading = { ShadowDialog.getShownDialogs().filterIsInstance<LoadingDialog>().any { it.isShowing } }
        val user = { (app.appComponent as AccountGraph).accountAuthManager.getUser()!! }
        switch.performClick()
        // All three must agree before going on: the backend's stored value, no showing loading
        // dialog, and the local user's flag.
        idle { storedOptIn(token) && !loading() && user().isEmailOptIn }
        assertTrue(user().isEmailOptIn)
        // The second click flips the switch back off, and the test waits for all three views to
        // reflect that.
        switch.performClick()
        idle { !storedOptIn(token) && !loading() && !user().isEmailOptIn }
        assertFalse(storedOptIn(token))
        assertFalse(loading())
        assertFalse(user().isEmailOptIn)
    }
}
