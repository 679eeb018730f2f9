/*
 * Checks, for two app-scheme links and one web link, that intent resolution picks MainActivity as
 * the entry point and that MainActivity then starts the link's own screen. Each link goes through
 * resolveActivity against the manifest. It is then handed to a fresh MainActivity, followed by one
 * second of main-looper time and a read of the first started intent.
 */
package deeplinking

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.di.AppInjector
import app.di4.AppComponentImpl
import com.beldevel.HostedApplication
import com.beldevel.account.AuthenticationActivity
import com.beldevel.competitions.CompetitionActivity
import com.beldevel.home.MainActivity
import com.beldevel.san.inbox.InboxActivity
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Links of several routes, opened as the system hands them to the app, reach their own screens rather than Home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class DeepLinkEntryTest {
    @Test
    fun linksOfDifferentRoutesOpenTheirScreens() {
        val app = RuntimeEnvironment.getApplication()
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        val web = "https://${LinkHost.HOST}/en/gb"
        val routes = listOf(
            "${LinkHost.SCHEME}://inbox" to InboxActivity::class.java,
            "$web/competitions/123" to CompetitionActivity::class.java,
            "${LinkHost.SCHEME}://account/log-in" to AuthenticationActivity::class.java
        )
        for ((link, screen) in routes) {
            val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE)
            // Resolution with flags 0 matches the link against the manifest's intent filters. The
            // !! fails if nothing handles it.
            val entry = app.packageManager.resolveActivity(view, 0)!!.activityInfo
            // An activity alias reports its target in targetActivity, while a plain activity
            // reports only its own name, so either form of entry is accepted.
            assertEquals(MainActivity::class.java.name, entry.targetActivity ?: entry.name)
            val main = Robolectric.buildActivity(MainActivity::class.java, view).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the splash logo animation (700 ms), then the start-up
            val opened = shadowOf(main).nextStartedActivity
            // The link is used as the failure message. An implicit intent with no component is
            // resolved to its activity name before comparing.
            assertEquals(link, screen.name, opened.component?.className ?: app.packageManager.resolveActivity(opened, 0)?.activityInfo?.name)
        }
    }
}
