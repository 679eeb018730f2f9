package com.beldevel.pages

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import androidx.core.view.allViews
import app.di.AppInjector
import app.di4.AppComponentImpl
import app.list.ListFragment
import backend.BackendRule
import backend.idle
import backend.signIn
import com.beldevel.HostedApplication
import com.beldevel.components.ListItemView
import com.beldevel.deeplinking.handlers.ContentPagesPostDeepLink
import com.beldevel.home.MainActivity
import com.beldevel.lists.ListActivity
import com.beldevel.lists.models.ListType
import com.beldevel.pages.views.page.IndividualPostPageFragment
import deeplink.LinkHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rx.plugins.RxJavaHooks
import rx.schedulers.TestScheduler

/** The content screens as a signed-in member's links open them through MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class ContentScreensTest {
    @get:Rule
    val backend = BackendRule()

    /** A post link, handed to MainActivity as its handler does (POST_PREVIEW, POST_DEEPLINKS): the post page shows the served post. */
    @Test
    fun postLinkOpensThePostPageWithTheServedPost() {
        val app = signedInPastOnboarding()
        val preview = Intent(app, MainActivity::class.java).putExtra("POST_PREVIEW", false)
            .putExtra("POST_DEEPLINKS", arrayOf<Parcelable>(ContentPagesPostDeepLink("post-nw-shoes", false)))
        val main = Robolectric.buildActivity(MainActivity::class.java, preview).setup().get()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(PostPageActivity::class.java.name, opened.component?.className)
        val page = Robolectric.buildActivity(PostPageActivity::class.java, opened).setup().get()
        idle { texts(page.window.decorView).contains("Spring shoes are in") }
        assertTrue(texts(page.window.decorView).containsAll(listOf("Spring shoes are in", "Northwind Apparel")))
    }

    /** A list link opens the list screen as a list (not a category): its list fragment in the screen's container shows the served list's title. */
    @Test
    fun listLinkOpensTheListScreen() {
        val opened = openListLink()
        assertEquals(ListActivity::class.java.name, opened.component?.className)
        assertEquals(ListType.LIST, opened.getSerializableExtra("LIST_TYPE_KEY"))
        val list = Robolectric.buildActivity(ListActivity::class.java, opened).setup().get()
        idle { texts(list.window.decorView).contains("Featured") }
        assertTrue(list.supportFragmentManager.findFragmentByTag("LIST_FRAGMENT_TAG") is ListFragment)
        assertTrue(texts(list.window.decorView).contains("Featured"))
        // Tapping a tile hands its list-tile event (the tile analytics) to Segment, which keeps it in its disk queue.
        idle { list.window.decorView.allViews.any { it is ListItemView } }
        list.window.decorView.allViews.first { it is ListItemView }.performClick()
        val queue = list.getDir("segment-disk-queue", Context.MODE_PRIVATE)
        val queued = { queue.listFiles().orEmpty().joinToString { String(it.readBytes(), Charsets.ISO_8859_1) } }
        idle { queued().contains("List Tile Clicked") }
        assertTrue(queued().contains("\"event\":\"List Tile Clicked\""))
    }

    /** A list screen paused while its list is still loading shows the list once it resumes. */
    @Test
    fun listPausedWhileLoadingShowsItsTilesOnResume() {
        val opened = openListLink()
        // The list loads on the IO scheduler; held there, the load is still running when the screen pauses.
        val held = TestScheduler()
        RxJavaHooks.setOnIOScheduler { held }
        try {
            val screen = Robolectric.buildActivity(ListActivity::class.java, opened).setup()
            screen.pause().resume()
            val tiles = { screen.get().window.decorView.allViews.any { it is ListItemView } }
            idle { held.triggerActions(); tiles() }
            assertTrue(tiles())
        } finally {
            RxJavaHooks.setOnIOScheduler(null)
        }
    }

    /** Recreated, as on rotation, the list screen still holds one list: the restored one, with none added over it. */
    @Test
    fun recreatedListScreenHoldsOneList() {
        val list = Robolectric.buildActivity(ListActivity::class.java, openListLink()).setup().recreate().get()
        assertEquals(1, list.supportFragmentManager.fragments.count { it is ListFragment })
    }

    /** Recreated, as on rotation, the post page still holds one page: the restored one, with none added over it. */
    @Test
    fun recreatedPostPageHoldsOnePage() {
        val app = signedInPastOnboarding()
        val post = Intent(app, PostPageActivity::class.java).putExtra("PARTNER_ID", "post-nw-shoes")
        val page = Robolectric.buildActivity(PostPageActivity::class.java, post).setup().recreate().get()
        assertEquals(1, page.supportFragmentManager.fragments.count { it is IndividualPostPageFragment })
    }

    /** Signed in past onboarding, hands MainActivity the featured list's link and returns the screen it starts. */
    private fun openListLink(): Intent {
        signedInPastOnboarding()
        val link = "https://${LinkHost.HOST}/en/gb/lists/featured"
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        idle { shadowOf(main).peekNextStartedActivity() != null }
        return shadowOf(main).nextStartedActivity
    }

    private fun signedInPastOnboarding(): android.app.Application {
        val app = backend.signIn("sam@uni.example.ac.uk")
        (AppInjector.from(app) as AppComponentImpl).onboardingCompletionManager.markCompleted()
        return app
    }
}
