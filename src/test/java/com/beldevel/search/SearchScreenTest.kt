package com.beldevel.search

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.search.ui.SearchLandingFragment
import backend.BackendRule
import com.beldevel.HostedApplication
import com.beldevel.search.highlights.SearchHighlightsView
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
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

/** Search as the home screen opens it: the landing page first, its highlights carousel showing the served search placement's post. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class SearchScreenTest {
    @get:Rule
    val backend = BackendRule()

    private fun idle(until: () -> Boolean) {
        repeat(200) { if (!until()) { Thread.sleep(25); ShadowLooper.idleMainLooper(); shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) } }
    }

    @Test
    fun searchOpensOnTheLandingPageWithItsHighlights() {
        val app = RuntimeEnvironment.getApplication()
        // Search ads are on in the served remote config (the stand-in's last fetched set, kept with the process's FirebaseApp, made active).
        FirebaseApp.getInstance().applicationContext.getSharedPreferences("frc_stand_in", Context.MODE_PRIVATE).edit().putString("fetched", """{"search_ads_enabled":"true"}""").commit()
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        remoteConfig.activate()
        idle { remoteConfig.getString("search_ads_enabled") == "true" }
        val intent = Intent(app, SearchActivity::class.java).putExtra("SEARCH_CATEGORY_NAME", "")
        val activity = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        idle { activity.supportFragmentManager.fragments.any { it is SearchLandingFragment } }
        assertEquals(0, activity.binding.searchFragmentContainer.currentItem)
        val landing = activity.supportFragmentManager.fragments.first { it is SearchLandingFragment }
        val highlights = landing.view!!.findViewById<SearchHighlightsView>(com.beldevel.R.id.fragment_search_highlights)!!
        // The carousel holds the post of the search placement that the backend serves.
        idle { texts(highlights).contains("Spring shoes are in") }
        assertTrue(texts(highlights).contains("Spring shoes are in"))
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> if (view.isShown) listOf(view.text.toString()) else emptyList()
        is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
