package com.beldevel.account

import account.auth.MarketingInterruptFragment
import android.net.Uri
import backend.BackendRule
import backend.idle
import backend.linkOpensAfterSync
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.components.web.pickOnPage
import deeplink.LinkHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The e-mail opt-in interrupt a member who has not answered it meets first. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class EmailOptInInterruptTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun unansweredMemberGetsTheOptInPageAndItsAnswerChecksTheAccountAtTheBackend() {
        val app = backend.signIn("oi@uni.example.ac.uk")
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, linkOpensAfterSync(app, "https://${LinkHost.HOST}/status-selection")).setup().get()
        idle { auth.supportFragmentManager.findFragmentByTag("EMAIL_OPT_IN_FRAGMENT")?.view != null }
        val interrupt = auth.supportFragmentManager.findFragmentByTag("EMAIL_OPT_IN_FRAGMENT") as MarketingInterruptFragment
        assertEquals(backend.server.baseUrl().trimEnd('/') + "/web/accountOptIn", shadowOf(interrupt.getWebView()).lastLoadedUrl)
        // A file input on the page asks for an image: the screen offers the picker, and the picked image goes back to the page.
        val picked = Uri.parse("content://media/external/images/media/7")
        assertArrayEquals(arrayOf(picked), pickOnPage(auth, interrupt.getWebView(), picked))
        // The page's script reports the answer through the bridge; the app then asks the stand-in for the account's status.
        interrupt.webAppInterface.complete(true)
        idle { auth.isFinishing }
        assertTrue(auth.isFinishing)
        // Registered without a sex, the member's profile is incomplete.
        assertEquals(418, shadowOf(auth).resultCode)
    }
}
