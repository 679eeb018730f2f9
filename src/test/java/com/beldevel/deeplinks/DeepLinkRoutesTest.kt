package com.beldevel.deeplinks

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Looper
import backend.BackendRule
import backend.idle
import backend.linkOpensAfterSync
import backend.online
import backend.register
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.account.AuthenticationActivity
import com.beldevel.components.web.WebViewActivity
import com.beldevel.components.web.pickOnPage
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import com.beldevel.home.MainActivity
import com.beldevel.pages.PartnerPageActivity
import com.beldevel.pages.PostPageActivity
import com.beldevel.pages.views.page.DiscoveryPageFragment
import com.beldevel.settings.SettingsActivity
import com.beldevel.settings.account.views.AccountSettingsActivity
import account.AuthenticationWebViewFragment
import app.di.AppInjector
import app.di4.AppComponentImpl
import deeplink.LinkHost
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** The routes' links, given to MainActivity as the system starts it with them, reach their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class DeepLinkRoutesTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private val web = "https://${LinkHost.HOST}/en/gb"

    /** Home, settings, post, category and futures links come back to MainActivity with extras (it is singleTop, so a running one gets them); those open the settings, the post page and the category tab. */
    @Test
    fun linksHandedBackToMainActivityOpenTheirScreens() {
        val app = backend.signIn("home@uni.example.ac.uk")
        val home = linkOpensAfterSync(app, web)
        assertEquals(MainActivity::class.java.name, home.component?.className)
        assertTrue(home.getBooleanExtra("RESET_NAVIGATION", false))
        assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, app.packageManager.getActivityInfo(ComponentName(app, MainActivity::class.java), 0).launchMode)
        val main = running()
        main.newIntent(started("${LinkHost.SCHEME}://settings"))
        assertEquals(SettingsActivity::class.java.name, startedBy(main.get()).component?.className)
        val postId = "0a1b2c3d-1111-2222-3333-444455556666"
        main.newIntent(started("$web/posts/$postId"))
        val page = startedBy(main.get())
        assertEquals(PostPageActivity::class.java.name, page.component?.className)
        assertEquals(postId, (page.getParcelableArrayExtra("POST_DEEPLINKS")!![0] as ContentPagesPostDeepLink).postId)
        assertEquals("study", started("$web/extras/collection/study").getStringExtra("futures_collection_id"))
        for ((link, shown) in listOf("${LinkHost.SCHEME}://cat/tech" to ("tech" to null), "$web/cat/fashion/shoes" to ("fashion" to "shoes"))) {
            main.newIntent(started(link))
            val state = { main.get().viewModel.discoveryItemState.value?.let { it.discoveryItem.category.name to it.subCategory } }
            idle { state() == shown }
            assertEquals(link, shown, state())
        }
        // The sub-category's feed from the stand-in: its post, not the post of the category's other sub-category.
        val feed = { main.get().supportFragmentManager.fragments.filterIsInstance<DiscoveryPageFragment>().lastOrNull()?.adapter?.cells.orEmpty().map { it.id } }
        idle { feed().let { "post-nw-shoes" in it && "post-nw-jackets" !in it } }
        assertTrue(feed().toString(), feed().let { "post-nw-shoes" in it && "post-nw-jackets" !in it })
    }

    /** Account-settings, verify (`/v/`) and partner links open their screens; the partner link arrives while MainActivity runs. A page of the app's site that no route claims opens in the app's web view, with the member's token; a file its page asks for reaches the page. */
    @Test
    fun accountVerifyAndPartnerLinksOpenTheirScreens() {
        val app = backend.signIn("sky@uni.example.ac.uk")
        assertEquals(AccountSettingsActivity::class.java.name, linkOpensAfterSync(app, "$web/account/settings").component?.className)
        val token = app.accountComponent.getAuthenticationManager().authToken
        val page = started("$web/help/contact")
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("$web/help/contact?token=$token", page.getStringExtra(WebViewActivity.URL_KEY))
        val screen = Robolectric.buildActivity(WebViewActivity::class.java, page).setup().get()
        val picked = Uri.parse("content://media/external/images/media/9")
        assertArrayEquals(arrayOf(picked), pickOnPage(screen, screen.webView, picked))
        val verify = started("$web/v/abc123")
        assertEquals(AuthenticationActivity::class.java.name, verify.component?.className)
        assertEquals("$web/v/abc123", verify.dataString)
        val running = running()
        running.newIntent(view("${LinkHost.SCHEME}://partners/partner-northwind"))
        val partner = startedBy(running.get())
        assertEquals(PartnerPageActivity::class.java.name, partner.component?.className)
        assertEquals("partner-northwind", partner.getStringExtra("PARTNER_ID"))
    }

    /** A link to another site whose host only begins with the app's host does not open in the app's web view. */
    @Test
    fun anotherSiteBeginningWithTheAppsHostIsNotOpenedInTheAppsWebView() {
        val opened = linkOpensAfterSync(backend.signIn("far@uni.example.ac.uk"), "https://${LinkHost.HOST}.partner.example/page")
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://${LinkHost.HOST}.partner.example/page", opened.dataString)
    }

    /** Signed out, the account links open the sign-in screen at their step: forgotten password its form, join and verify the sign-up form; set-incomplete-account, with the mailed token, signs the member in and opens the complete-account page. */
    @Test
    fun accountLinksOpenTheSignInScreenAtTheirStep() {
        backend.register("acc@uni.example.ac.uk")
        (AppInjector.from(online()) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val steps = listOf("forgotten-password" to "forgotPasswordFragment", "join" to "registrationFragment", "verify" to "registrationFragment")
        for ((path, fragment) in steps) {
            val opened = started("$web/account/$path")
            assertEquals(path, AuthenticationActivity::class.java.name, opened.component?.className)
            val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, opened).setup()
            idle { auth.get().supportFragmentManager.findFragmentByTag(fragment) != null }
            assertNotNull(path, auth.get().supportFragmentManager.findFragmentByTag(fragment))
            auth.pause().stop().destroy()
        }
        val email = "acc@uni.example.ac.uk"
        val mailed = URL(backend.server.baseUrl() + "account/forgot-password").openConnection() as HttpURLConnection
        mailed.requestMethod = "POST"
        mailed.doOutput = true
        mailed.setRequestProperty("Content-Type", "application/json")
        mailed.outputStream.use { it.write("""{"email":"$email"}""".toByteArray()) }
        assertEquals(200, mailed.responseCode)
        val token = backend.server.mail(email).single().removePrefix("Password reset token: ")
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, started("$web/account/set-incomplete-account?email=$email&token=$token")).setup().get()
        val page = { auth.supportFragmentManager.findFragmentByTag("COMPLETE_ACCOUNT_FRAGMENT") as AuthenticationWebViewFragment? }
        idle { page()?.view != null }
        assertEquals(backend.server.baseUrl() + "web/completeAccount", shadowOf(page()!!.getWebView()).lastLoadedUrl)
        assertTrue(online().accountComponent.getAuthenticationManager().isLoggedIn())
    }

    /** Signed out, a set-incomplete-account link whose token the backend refuses still opens a step of the sign-in screen, not an empty one. */
    @Test
    fun incompleteAccountLinkWithARefusedTokenStillOpensAStep() {
        backend.register("inc@uni.example.ac.uk")
        (AppInjector.from(online()) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val auth = Robolectric.buildActivity(AuthenticationActivity::class.java, started("$web/account/set-incomplete-account?email=inc@uni.example.ac.uk&token=notmailed")).setup().get()
        idle { auth.supportFragmentManager.fragments.any { it.view != null } }
        assertTrue(auth.supportFragmentManager.fragments.any { it.view != null })
    }

    /** App-download and PDF links go to the store and a PDF viewer; an e-mail challenge link is answered in the background, opening nothing. */
    @Test
    fun storePdfAndEmailChallengeLinksLeaveTheApp() {
        val app = backend.signIn("pat@uni.example.ac.uk")
        val store = linkOpensAfterSync(app, "$web/app-download?androidappid=com.example.other")
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.example.other", store.dataString)
        val viewer = ComponentName("com.example.pdf", "com.example.pdf.Viewer")
        shadowOf(app.packageManager).addActivityIfNotPresent(viewer)
        shadowOf(app.packageManager).addIntentFilterForActivity(viewer, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https"); addDataType("application/pdf")
        })
        val pdf = started("$web/terms.pdf")
        assertEquals("application/pdf", pdf.type)
        assertEquals("$web/terms.pdf", pdf.dataString)
        val challenge = Robolectric.buildActivity(MainActivity::class.java, view("$web/email-challenge?token=t1")).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)) // the splash (700 ms), then the link
        assertNull(shadowOf(challenge).nextStartedActivity)
    }

    /** A MainActivity past its start-up, its category tabs shown and nothing left of what it started. */
    private fun running(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle { main.get().discoveryAdapter.items.size > 1 }
        shadowOf(main.get()).clearNextStartedActivities()
        return main
    }

    private fun view(link: String) = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)

    /** The intent of the screen MainActivity starts when the system starts it with [link]. */
    private fun started(link: String) = startedBy(Robolectric.buildActivity(MainActivity::class.java, view(link)).setup().get())

    private fun startedBy(main: Activity): Intent {
        var opened: Intent? = null
        idle { opened = opened ?: shadowOf(main).nextStartedActivity; opened != null }
        return opened!!
    }
}
