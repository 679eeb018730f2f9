/*
 * Signs a member in, puts non-default values into account settings, inbox preferences and the
 * user-store Realm, then taps Log out in settings. Afterwards it checks that the activity finishes
 * and the device's accounts of the app's type are gone. It also checks that the old token gets a
 * 401 from account/status and that every seeded value is back to its reset value.
 */
package com.beldevel.settings

import android.accounts.AccountManager
import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.data.realm.RealmConfigs
import app.di.AppInjector
import app.di4.AppComponentImpl
import app.di4.InboxComponentInjector
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.san.userstore.models.PartnerInboxState
import io.realm.Realm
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

/** A signed-in member taps Log out in settings: the backend ends the session, the account leaves the device and settings closes; the logout receivers reset the onboarding flag, the inbox settings and the user store's inbox states. */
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
        // The token is read before logout, because the account holding it is removed afterwards.
        val token = accounts.getUserData(accounts.getAccountsByType(type).single(), AccountManager.KEY_AUTHTOKEN)
        val settings = app.accountComponent.getAccountStore()
        // The inbox preferences come from a fresh injector built on the app's component.
        val inbox = InboxComponentInjector(AppInjector.from(app) as AppComponentImpl).createInboxPreferences()
        // commit() writes synchronously, so the flag is set before logout runs.
        app.appComponent.appServices.sharedPreferences.edit().putBoolean("san_onboarding_complete", true).commit()
        // Every value here differs from its reset value, so the final comparison shows that each
        // one was reset.
        settings.setSessionExpiry(99); settings.setDebugMode(true); settings.setRetryCount(5); inbox.isEnabled = true
        val inboxStates = { Realm.getInstance(RealmConfigs.userStoreRealmConfig.value).use { it.where(PartnerInboxState::class.java).count() } }
        // One inbox state is stored so that clearing can be seen as a drop from 1 to 0.
        Realm.getInstance(RealmConfigs.userStoreRealmConfig.value).use { r -> r.executeTransaction { it.copyToRealmOrUpdate(PartnerInboxState("partner-northwind", "Hello")) } }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        fragment.findPreference<Preference>("logout")!!.performClick()
        idle { activity.isFinishing }
        assertTrue(activity.isFinishing)
        assertEquals(0, accounts.getAccountsByType(type).size)
        val status = URL(backend.server.baseUrl() + "account/status").openConnection() as HttpURLConnection
        status.setRequestProperty("Authorization", "Bearer $token")
        // The old token is rejected, so the session ended on the backend and not only on the
        // device.
        assertEquals(401, status.responseCode)
        // The Realm clearing is waited on separately, because it may finish after the activity
        // does.
        idle { inboxStates() == 0L }
        // Retry count resets to 2, not 0; the onboarding flag, debug mode and inbox enabled reset
        // to false, and session expiry and the inbox-state count to 0.
        assertEquals(listOf(false, 0L, false, 2, false, 0L), listOf(settings.isOnboardingComplete(), settings.getSessionExpiry(), settings.isDebugMode(), settings.getRetryCount(), inbox.isEnabled, inboxStates()))
    }
}
