package com.beldevel.pages.views.cells.youtube

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.pages.homeAfterOnboarding
import com.beldevel.pages.homepage.HighlightView
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home feed's highlights carousel holds Pixel Works' video post (a served highlights placement): its card, with the play icon, opens the full-screen player with the video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class YouTubePlayerScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun youTubeCardOpensThePlayerWithItsVideo() {
        val main = homeAfterOnboarding()
        val card = videoCard(main)
        assertEquals("Set up your laptop for study", card.binding.titleTextView.text.toString())
        card.binding.constraintLayout.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyYoutubePlayerActivity::class.java.name, opened.component?.className)
        val player = Robolectric.buildActivity(MyYoutubePlayerActivity::class.java, opened).setup().get()
        idle { player.binding.activityMyYoutubePlayerProgress.visibility == View.GONE }
        assertEquals(View.GONE, player.binding.activityMyYoutubePlayerProgress.visibility)
        assertEquals("dQw4w9WgXcQ", player.myYouTubePlayerListener.currentVideoId)
    }

    /** Pausing or closing the player leaves the inbox's last sync time as it was. */
    @Test
    fun pausingThePlayerKeepsTheInboxSyncTime() {
        val main = homeAfterOnboarding()
        videoCard(main).binding.constraintLayout.performClick()
        val controller = Robolectric.buildActivity(MyYoutubePlayerActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        val settings = controller.get().userPreferences
        settings.setLastSyncTime(1000L)
        controller.pause().stop().destroy()
        assertEquals(1000L, settings.getLastSyncTime())
    }

    /** The highlights card that shows the play icon, once the home feed holds it. */
    private fun videoCard(main: Activity): HighlightView {
        fun views(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())
        val card = { views(main.window.decorView).filterIsInstance<HighlightView>().firstOrNull { it.binding.viewSanHighlightPlayerImageView.isShown } }
        idle { card() != null }
        return card()!!
    }
}
