/*
 * Follows a campaign claim link into MainActivity for a member who is registered but signed out.
 * The link carries the claim address in its url query parameter. MainActivity first starts the
 * login screen for a result. The test completes that login and hands the login activity's result
 * code and intent back to MainActivity. Only then must the claim's web view activity start,
 * carrying the claim address and campaign id.
 */
package com.beldevel.sopost

import android.content.Intent
import android.net.Uri
import app.di.AppInjector
import app.di4.AppComponentImpl
import backend.BackendRule
import backend.idle
import backend.logInOnTheScreen
import backend.online
import backend.register
import com.beldevel.HostedApplication
import com.beldevel.account.AuthenticationActivity
import com.beldevel.home.MainActivity
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The claim link of a sopost campaign through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SoPostLinkTest {
    /**
     * A per-test rule rather than a class rule, so the backend is set up again for each test
     * method.
     */
    @get:Rule
    val backend = BackendRule()

    /** A signed-out member is sent to log in first; once the login screen returns OK, the claim page opens. */
    @Test
    fun signedOutMemberLogsInAndTheClaimPageOpens() {
        // The member exists on the backend but is never signed in on the device.
        backend.register("sam@uni.example.ac.uk")
        (AppInjector.from(online()) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val claim = "https://x.sopost.com/camp42/claim/start"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("${LinkHost.SCHEME}://sopost?url=$claim")).addCategory(Intent.CATEGORY_BROWSABLE)
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        idle { shadowOf(main).peekNextStartedActivityForResult() != null }
        // The login is started for a result, so it is taken from the for-result queue rather than
        // the plain started-activity queue.
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(AuthenticationActivity::class.java.name, login.intent.component?.className)
        val auth = logInOnTheScreen(login.intent, "sam@uni.example.ac.uk")
        // receiveResult delivers the login screen's recorded result code and data to MainActivity,
        // as if the login had returned.
        shadowOf(main).receiveResult(login.intent, shadowOf(auth).resultCode, shadowOf(auth).resultIntent)
        var opened: Intent? = null
        // Intents for other screens are consumed and skipped. The elvis keeps the first claim-page
        // intent once found.
        idle { opened = opened ?: shadowOf(main).nextStartedActivity?.takeIf { it.component?.className == SoPostWebViewActivity::class.java.name }; opened != null }
        assertEquals(claim, opened?.getStringExtra(SoPostWebViewActivity.URL_KEY))
        // The campaign id is expected to be the claim path's first segment: camp42 from
        // /camp42/claim/start.
        assertEquals("camp42", opened?.getStringExtra(SoPostWebViewActivity.SOPOST_CAMPAIGN_ID))
    }
}
