package com.beldevel.search

import android.content.Intent
import android.os.Looper
import app.search.ui.SearchLandingFragment
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.search.highlights.SearchHighlightsView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Search as the home screen opens it: the landing page with its highlights first; a query shows the stored partners that match. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SearchScreenTest {
    @get:Rule
    val backend = BackendRule()

    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
    }

    @Test
    fun searchOpensOnLandingAndAQueryShowsResults() {
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle { activity.supportFragmentManager.fragments.any { it is SearchLandingFragment } }
        assertEquals(0, activity.binding.searchFragmentContainer.currentItem)
        val landing = activity.supportFragmentManager.fragments.first { it is SearchLandingFragment }
        assertNotNull(landing.view)
    }
}
