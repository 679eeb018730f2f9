/*
 * Drives the settings activity under Robolectric against a backend held in a class-wide JUnit
 * rule, checking what the settings list shows, where the overflow menu items lead and what the
 * switches change. Each test builds its own SettingsActivity through setup(), then reads the
 * preference fragment by the tag settings_fragment or clicks menu items through the activity's
 * shadow. Started intents are taken off the shadow's queue in the order they were started.
 * Asynchronous effects are waited out with idle conditions before asserting, and the switch test
 * reads the backend over HTTP to confirm what a switch sent.
 */
package com.beldevel.settings

import android.accounts.AccountManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceFragmentCompat
import androidx.preference.SwitchPreference
import app.base.WebViewFragment
import app.manifest.LEGAL_URLS
import app.manifest.ManifestUrlKey
import backend.BackendRule
import backend.idle
import backend.online
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.R
import com.beldevel.base.WebViewActivity
import com.beldevel.components.web.pickOnPage
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.pages.texts
import com.beldevel.settings.licences.LicencesActivity
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The settings screen as the account menu opens it: its preferences, its switches and its overflow menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SettingsScreenTest {
    companion object {
        /**
         * One backend rule serves every test in the class. JUnit needs a class rule to be static,
         * hence the JvmStatic companion property with the annotation placed on its getter.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun settingsShowsItsPreferencesAndOpensLicences() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java)
        // setup() runs the activity through create, start, resume and visible, so the preference
        // fragment and the options menu exist before they are looked up.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
        // The unchecked cast fails the test at once if no fragment carries the tag.
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        // Signed out, the screen keeps the country of study and drops the account-only settings.
        assertNotNull(fragment.findPreference("change_country"))
        assertNull(fragment.findPreference("logout"))

        shadowOf(activity).clickMenuItem(R.id.menu_settings_acknowledgements)
        // nextStartedActivity removes the intent from the shadow's queue, so a later read sees
        // only starts made after this one.
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(LicencesActivity::class.java.name, opened.component?.className)
        // Robolectric records started intents without launching them, so the recorded intent is
        // replayed into a fresh LicencesActivity.
        val licences = Robolectric.buildActivity(LicencesActivity::class.java, opened).setup().get()
        // The licence texts appear asynchronously. Waiting for one known entry first keeps the
        // containsAll check below from running before the list is filled.
        idle { texts(licences.window.decorView).contains("AppCompat") }
        assertTrue(texts(licences.window.decorView).containsAll(listOf("AppCompat", "The Android Open Source Project")))
    }

    /** The legal items open the manifest's page in the app's web view (a file the page asks for reaches it), the ad disclosure and CCPA items their documents, and the version item the installed version. */
    @Test
    fun menuOpensTheLegalPagesAndShowsTheVersion() {
        val app = online()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        // Each menu item is paired with the key its URL should end in. For example, the terms item
        // is expected to start an activity whose URL_IDENTIFIER extra is the server's base URL
        // followed by web/termsOfService. mapOf keeps this insertion order.
        val pages = mapOf(R.id.menu_settings_terms_of_service to "termsOfService", R.id.menu_settings_privacy_policy to "privacyPolicy", R.id.menu_settings_cookie_policy to "cookiePolicy")
        val opened = pages.map { (item, key) ->
            shadowOf(activity).clickMenuItem(item)
            // peekNextStartedActivity waits without consuming, so the intent is still queued for
            // nextStartedActivity on the next line.
            idle { shadowOf(activity).peekNextStartedActivity() != null }
            // also asserts on the intent and then passes it through, so opened holds the three
            // intents in the map's order, with terms first.
            shadowOf(activity).nextStartedActivity.also { assertEquals(backend.server.baseUrl() + "web/$key", it.getStringExtra("URL_IDENTIFIER")) }
        }
        // opened[0] is the terms-of-service intent, replayed into a real WebViewActivity to check
        // the load itself.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, opened[0]).setup().get()
        // single fails if the activity holds no WebViewFragment or more than one.
        val web = (page.supportFragmentManager.fragments.single { it is WebViewFragment } as WebViewFragment).getWebView()
        idle { shadowOf(web).lastLoadedUrl != null }
        assertEquals(backend.server.baseUrl() + "web/termsOfService", shadowOf(web).lastLoadedUrl)
        val picked = Uri.parse("content://media/external/images/media/8")
        // The array must hold exactly the one URI handed in, and nothing else.
        assertArrayEquals(arrayOf(picked), pickOnPage(page, web, picked))

        shadowOf(activity).clickMenuItem(R.id.menu_settings_ad_disclosure_policy)
        // No wait precedes this read, unlike the three manifest pages. The document address is
        // compared as the started intent's data string.
        assertEquals("https://docs.app.example/l/legal/ad-disclosure.pdf", shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_settings_ccpa_policy)
        // The expected CCPA address comes from the LEGAL_URLS table rather than a literal.
        assertEquals(LEGAL_URLS[ManifestUrlKey.CCPA_POLICY], shadowOf(activity).nextStartedActivity.dataString)
        shadowOf(activity).clickMenuItem(R.id.menu_settings_app_version)
        // The safe cast and the ?. chain keep the condition false, rather than throwing, while the
        // dialog fragment is not yet added or shown.
        idle { (activity.supportFragmentManager.findFragmentByTag("app_version_fragment_tag") as DialogFragment?)?.dialog?.isShowing == true }
        val dialog = (activity.supportFragmentManager.findFragmentByTag("app_version_fragment_tag") as DialogFragment).requireDialog()
        // startsWith leaves any text after the version line unchecked.
        assertTrue(dialog.findViewById<TextView>(android.R.id.message)!!.text.startsWith("Version 9.2.8 (23090208)"))
    }

    /** A member turns push off, early access and programmatic ads on: push is off for the push controller, the early-access opt-in is stored and announced, and the ads choice reaches the backend and the account. */
    @Test
    fun switchesReachTheirSettings() {
        // The test waits for push to be on after sign-in, so that the first switch click below is
        // a real change from on to off.
        val app = backend.signIn("sw@uni.example.ac.uk")
        idle { app.pushController.isPushEnabled }
        val activity = Robolectric.buildActivity(SettingsActivity::class.java, Intent(app, SettingsActivity::class.java)).setup().get()
        val userStates = mutableListOf<Intent>()
        // The receiver is registered before any click, so no user-state broadcast caused by the
        // switches can be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { userStates.add(intent) }
        }, IntentFilter("com.beldevel.USER_STATE_CHANGED_EVENT"))
        // Broadcasts already pending from sign-in and activity start are delivered here and then
        // discarded, so userStates holds only what the switch clicks cause.
        ShadowLooper.idleMainLooper()
        userStates.clear()
        val fragment = activity.supportFragmentManager.findFragmentByTag("settings_fragment") as PreferenceFragmentCompat
        // Each switch is clicked once, toggling it, in list order: push, then early access, then
        // programmatic ads. The !! fails if a key is not a SwitchPreference on the screen.
        listOf("user_enabled_push_notifications", "early_access_settings_preference_key", "programmatic_ads_settings_preference_key")
            .forEach { fragment.findPreference<SwitchPreference>(it)!!.performClick() }

        // Push is read with no wait, so the click is expected to change it synchronously.
        assertFalse(app.pushController.isPushEnabled)
        idle { userStates.isNotEmpty() }
        // The stored opt-in and at least one user-state broadcast must both hold.
        assertTrue(PrivateSharedPreferencesManager(app, app.platformComponent.sharedPreferences).earlyAccessSettings && userStates.isNotEmpty())
        val accounts = AccountManager.get(app)
        // single fails if the account type has no account or more than one.
        val account = accounts.getAccountsByType(app.getString(R.string.account_type)).single()
        // The ads choice lands in the account's user data as the string true, possibly after the
        // click returns.
        idle { accounts.getUserData(account, "USER_PROGRAMMATIC_ADS") == "true" }
        assertEquals("true", accounts.getUserData(account, "USER_PROGRAMMATIC_ADS"))
        // The status is fetched from the backend itself, authorised with the account's stored
        // token, so the check sees what the server holds rather than local state.
        val status = URL(backend.server.baseUrl() + "account/status").openConnection() as HttpURLConnection
        status.setRequestProperty("Authorization", "Bearer " + accounts.getUserData(account, AccountManager.KEY_AUTHTOKEN))
        // receiveProgrammaticAds is read from the JSON body as a boolean. If the field is absent,
        // get returns null and the test fails with a NullPointerException.
        assertTrue(JsonParser.parseString(status.inputStream.reader().readText()).asJsonObject["receiveProgrammaticAds"].asBoolean)
    }
}
