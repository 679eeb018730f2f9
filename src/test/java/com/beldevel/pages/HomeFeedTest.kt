package com.beldevel.pages

import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.pages.views.page.DiscoveryPageFragment
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home discovery feed after the first run's onboarding is left (as its skip does): its cells show the backend's posts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class HomeFeedTest {
    companion object {
        @get:ClassRule @JvmStatic val backend = BackendRule()
    }

    @Test
    fun discoveryFeedShowsTheBackendsPosts() {
        val main = homeAfterOnboarding()
        idle { main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment } && texts(main.window.decorView).contains("What gets you through exam week?") }
        assertTrue(main.supportFragmentManager.fragments.any { it is DiscoveryPageFragment })
        // The first cells: the highlights carousel, then the newest post, Bean & Leaf's poll with its partner's name.
        val feed = main.supportFragmentManager.fragments.first { it is DiscoveryPageFragment }.requireView()
        assertTrue(texts(feed).containsAll(listOf("What gets you through exam week?", "Bean & Leaf", "Espresso")))
    }
}
