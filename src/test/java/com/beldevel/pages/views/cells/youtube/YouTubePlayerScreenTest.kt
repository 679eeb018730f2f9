package com.beldevel.pages.views.cells.youtube

import android.view.View
import backend.BackendRule
import backend.idle
import com.beldevel.HostedApplication
import com.beldevel.pages.homeAfterOnboarding
import com.beldevel.pages.homepage.HighlightView
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.HighlightsType
import com.beldevel.san.content.models.ContentCellType
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The full-screen player as a YouTube highlight card of the feed opens it: the player is set up with the card's video. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostedApplication::class)
class YouTubePlayerScreenTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun youTubeCardOpensThePlayerWithItsVideo() {
        val main = homeAfterOnboarding()
        val card = HighlightView(main)
        val video = HighlightsItem(title = "Spring lookbook", type = HighlightsType.YT, postType = ContentCellType.YOUTUBE,
            partnerId = "partner-northwind", partnerName = "Northwind Apparel", youtubeVideoId = "nwLookbook01")
        card.bind(video, 0, 2, 48)
        card.binding.constraintLayout.performClick()
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(MyYoutubePlayerActivity::class.java.name, opened.component?.className)
        val player = Robolectric.buildActivity(MyYoutubePlayerActivity::class.java, opened).setup().get()
        idle { player.binding.activityMyYoutubePlayerProgress.visibility == View.GONE }
        assertEquals(View.GONE, player.binding.activityMyYoutubePlayerProgress.visibility)
        assertEquals("nwLookbook01", player.myYouTubePlayerListener.currentVideoId)
    }
}
