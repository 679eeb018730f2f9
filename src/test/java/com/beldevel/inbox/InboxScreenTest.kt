/*
 * Both tests sign a member in, mark onboarding done and start MainActivity: once with the inbox
 * link, and once plainly, with a tap on the toolbar's inbox icon. In neither does MainActivity
 * show the inbox itself. It starts an intent whose action is LAUNCH_INBOX, and the test builds
 * InboxActivity from that intent. The first test waits for the inbox list to fill and checks its
 * count. The second waits for the icon's unread drawable and, once the inbox has shown, checks the
 * account store's flag.
 */
package com.beldevel.inbox

import account.AccountGraph
import account.LoginCoroutine
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import app.manifest.ManifestUrlKey
import android.os.Looper
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.MyApplication
import com.beldevel.R
import com.beldevel.home.MainActivity
import com.beldevel.san.inbox.InboxActivity
import com.beldevel.san.inbox.views.InboxIconView
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import backend.idle
import backend.signIn
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The inbox as the app's inbox link opens it: a signed-in member who follows a partner sees that partner's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class InboxScreenTest {
    companion object {
        /**
         * As a class rule, one backend serves both tests, and each test signs in a member with its
         * own email.
         */
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun inboxListsTheFollowedPartnersPosts() {
        val app = backend.signIn("bo@uni.example.ac.uk")
        // runBlocking waits for the suspend follow call, so the follow is in place before the
        // inbox loads; the call must also return true.
        assertTrue(runBlocking { app.appComponent.partnerFollowService.followPartner("partner-northwind") {} })

        // A returning member: the first run's onboarding is behind them.
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://inbox"))).setup().get()
        var next = shadowOf(main).nextStartedActivity
        // Started activities come off the queue in order until the inbox one; if none matches,
        // next ends null and next!! below fails the test.
        while (next != null && next.action != "com.beldevel.san.inbox.LAUNCH_INBOX") next = shadowOf(main).nextStartedActivity
        val inbox = Robolectric.buildActivity(InboxActivity::class.java, next!!).setup().get()
        val list = inbox.findViewById<RecyclerView>(R.id.fragment_inbox_recyclerview)!!
        // The adapter fills after the inbox's load, so the test polls for any item before checking
        // the exact count.
        idle { (list.adapter?.itemCount ?: 0) > 0 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    @Test
    fun homeToolbarInboxIconOpensTheInbox() {
        val app = backend.signIn("cy@uni.example.ac.uk")
        app.appComponent.onboardingCompletionManager.markCompleted()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        var icon: InboxIconView? = null
        // The icon appears after start, so each poll searches the whole view tree again and keeps
        // a match in icon.
        idle { icon = findIcon(main.window.decorView); icon != null }
        // Unread until the member has seen the inbox.
        idle { shown(icon!!) == R.drawable.ic_inbox_notification_green }
        assertEquals(R.drawable.ic_inbox_notification_green, shown(icon!!))
        icon!!.performClick()
        var next = shadowOf(main).nextStartedActivity
        while (next != null && next.action != "com.beldevel.san.inbox.LAUNCH_INBOX") next = shadowOf(main).nextStartedActivity
        assertEquals("com.beldevel.san.inbox.LAUNCH_INBOX", next?.action)
        // Seen once the inbox shows; the icon reads this flag as read.
        Robolectric.buildActivity(InboxActivity::class.java, next!!).setup()
        // No wait follows setup, so the flag must already be set by the inbox's own start.
        assertTrue(app.accountComponent.getAccountStore().isNotificationsEnabled())
    }

    /** The drawable resource the icon shows. */
    private fun shown(icon: InboxIconView): Int = shadowOf((icon.getChildAt(0) as ImageView).drawable).createdFromResId

    /**
     * The search is depth first: an InboxIconView is returned as it is, a group yields the first
     * match among its children in order, and any other view gives null.
     */
    private fun findIcon(view: android.view.View): InboxIconView? = view as? InboxIconView
        ?: (view as? android.view.ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { findIcon(group.getChildAt(it)) } }
}
