package com.beldevel.pages

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.home.MainActivity
import com.beldevel.pages.views.page.DiscoveryPageFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The home discovery feed after the first run's onboarding is left (as its skip does): its cells show the backend's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class HomeFeedTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun discoveryFeedShowsTheBackendsPosts() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // Onboarding, started for its result on the first run, is left with RESULT_OK (as its skip does).
        val onboarding = shadowOf(main).nextStartedActivityForResult
        shadowOf(main).receiveResult(onboarding.intent, Activity.RESULT_OK, null)
        idle { main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment } && texts(main.window.decorView).contains("What gets you through exam week?") }
        assertTrue(main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment })
        // The first cells: the highlights carousel, then the newest post, Bean & Leaf's poll with its partner's name.
        val feed = main.supportFragmentManager.fragments.first { it is DiscoveryPageFragment }.requireView()
        assertTrue(texts(feed).containsAll(listOf("What gets you through exam week?", "Bean & Leaf", "Espresso")))
    }
}
