/*
 * Checks that, for a signed-in member, the account rows of the settings list each start their own
 * screen, and that the screen's web view loads the expected address. The helper signs in, finds
 * the row's position through the preference adapter and clicks its view. It then replays the
 * started intent into the target activity and returns the web view's last loaded URL. Each test
 * signs in with its own address. A third test recreates the account screen and counts the
 * fragments carrying its tag.
 */
package com.beldevel.settings.account.views

import android.content.Intent
import android.webkit.WebView
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.PreferenceGroup
import app.manifest.ManifestUrlKey
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.settings.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Settings' account rows, signed in: each opens its account screen, which loads its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class AccountSettingsScreensTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    /** Taps the settings row [key] and returns the page the screen it opens loads. */
    private fun rowOpensPage(key: String, screen: Class<out android.app.Activity>, email: String): String? {
        val app = backend.signIn(email)
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val list = (settings.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat).listView
        // The list is laid out asynchronously, and until it has children no view holder exists for
        // any row.
        idle { list.childCount > 0 }
        // A preference list's adapter implements PreferencePositionCallback, which maps a
        // preference key to its adapter position.
        val at = (list.adapter as PreferenceGroup.PreferencePositionCallback).getPreferenceAdapterPosition(key)
        // findViewHolderForAdapterPosition finds only rows that are laid out, so the !! fails if
        // the row is not on screen.
        list.findViewHolderForAdapterPosition(at)!!.itemView.performClick()
        var opened: Intent? = null
        // The elvis keeps the first intent found. A further read would consume a later start or
        // return null.
        idle { opened = opened ?: shadowOf(settings).nextStartedActivity; opened != null }
        assertEquals(screen.name, opened?.component?.className)
        // The intent is replayed into the expected screen class, which must contain a WebView with
        // the authentication_web_view id.
        val web = Robolectric.buildActivity(screen, opened).setup().get().findViewById<WebView>(R.id.authentication_web_view)!!
        idle { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    @Test
    fun accountDetailsLoadsTheManifestsAccountSettingsPage() {
        val page = rowOpensPage("account_settings_screen_key", AccountSettingsActivity::class.java, "ad@uni.example.ac.uk")
        assertEquals(backend.server.baseUrl() + "web/accountSettings", page)
    }

    @Test
    fun manageOAuthGrantsLoadsTheGrantsPage() {
        val page = rowOpensPage("manage_oauth_grants_screen_key", ManageOAuthGrantsActivity::class.java, "og@uni.example.ac.uk")
        // Unlike the account details page, this address is fixed rather than built on the
        // backend's base URL.
        assertEquals("https://www.company.example/account/oauth/manage-grants", page)
    }

    @Test
    fun recreatingAccountDetailsKeepsOneScreen() {
        val app = backend.signIn("rc@uni.example.ac.uk")
        // recreate() tears the activity down and rebuilds it from saved state. The fragment
        // manager restores the fragment, so a screen that added its fragment again on recreation
        // would hold two with this tag.
        val screen = Robolectric.buildActivity(AccountSettingsActivity::class.java, Intent(app, AccountSettingsActivity::class.java)).setup().recreate().get()
        assertEquals(1, screen.supportFragmentManager.fragments.count { it.tag == "ACCOUNT_SETTINGS_FRAGMENT" })
    }
}
