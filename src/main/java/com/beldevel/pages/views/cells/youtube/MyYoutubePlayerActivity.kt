/*
 * Plays one highlight video full-screen and reports its playback to analytics. The launching
 * intent supplies the HighlightsItem and its list position. onCreate injects dependencies,
 * registers this activity as the presenter's playback listener, gives the presenter the video id
 * and posts the player setup onto the player view. The presenter then calls the onVideo methods,
 * and each one sends an AnalyticsEvent with the item's title and position as a local broadcast.
 */
package com.beldevel.pages.views.cells.youtube

import android.os.Bundle
import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.base.ViewBindingPropertyDelegate
import kotlin.lazy as componentLazy
import com.beldevel.databinding.ActivityMyYoutubePlayerBinding
import com.beldevel.pages.homepage.models.HighlightsItem
import com.beldevel.pages.homepage.models.defaults
import competition.ClickDispatcher
import app.di.AppInjector
import javax.inject.Inject
import app.peltetro.NavigationClickListener
import settings2.AppSettings
import app.video.YouTubeVideoPresenter
import app.youtube.YouTubePlayerSetup

class MyYoutubePlayerActivity : AppCompatActivity(), YouTubeVideoPresenter.PlaybackListener {

    companion object {
        const val YOUTUBE_HIGHLIGHTS_ITEM = "YOUTUBE_HIGHLIGHTS_ITEM"
        const val YOUTUBE_HIGHLIGHTS_POSITION = "YOUTUBE_HIGHLIGHTS_POSITION"
    }

    val binding by ViewBindingPropertyDelegate(this, ActivityMyYoutubePlayerBinding::inflate)

    /**
     * The launching intent must carry a HighlightsItem under YOUTUBE_HIGHLIGHTS_ITEM. A missing
     * extra yields null, and the non-null cast then throws on first access.
     */
    val highlightsItem by componentLazy { intent.getParcelableExtra<Parcelable>(YOUTUBE_HIGHLIGHTS_ITEM) as HighlightsItem }
    /**
     * Defaults to position 0 when the extra is absent.
     */
    val highlightsPosition by componentLazy { intent.getIntExtra(YOUTUBE_HIGHLIGHTS_POSITION, 0) }

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var userPreferences: AppSettings

    @Inject
    lateinit var myYouTubePlayerListener: YouTubeVideoPresenter

    override fun finish() {
        super.finish()

        // Called after super.finish so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run first, because the lateinit fields are read in the following steps and
        // would throw if they were still unset.
        AppInjector.from(this)
            .inject(this)

        myYouTubePlayerListener.playbackListener = this

        setContentView(binding.root)

        // Set before the player setup is posted, so the id is already in place when that setup
        // runs.
        myYouTubePlayerListener.currentVideoId = highlightsItem.youtubeVideoId

        // Setup the YouTube Player
        binding.activityMyYoutubePlayerView?.post(YouTubePlayerSetup(binding.activityMyYoutubePlayerView, this))

        binding.root.setOnClickListener(NavigationClickListener(this, 1))
        binding.activityCloseButton.setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * resumed picks both the action text and the flag. True gives "Content Card Video Resumed"
     * with contentCardVideoResumed. False gives "Content Card Video Played" with
     * contentCardVideoPlayed plus a flightId.
     */
    override fun onVideoPlayed(resumed: Boolean) {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.category = "content"
        analyticsEvent.action = "Content Card Video ${if (resumed) {
            "Resumed"
        } else {
            "Played"
        }}"
        analyticsEvent.label = highlightsItem.title
        analyticsEvent.contentCard(highlightsItem) {
            defaults()
            tileType = "highlight"
            position = highlightsPosition
            if (resumed) {
                contentCardVideoResumed = 1
            } else {
                contentCardVideoPlayed = 1
                // A null flightId is reported as organic.
                flightId = highlightsItem.flightId ?: "organic"
            }
        }
        localBroadcastManager.sendBroadcast(analyticsEvent.toIntent())
    }

    override fun onVideoPaused() {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.category = "content"
        analyticsEvent.action = "Content Card Video Paused"
        analyticsEvent.label = highlightsItem.title
        analyticsEvent.contentCard(highlightsItem) {
            defaults()
            tileType = "highlight"
            position = highlightsPosition
            contentCardVideoPaused = 1
            flightId = highlightsItem.flightId ?: "organic"
        }
        localBroadcastManager.sendBroadcast(analyticsEvent.toIntent())
    }

    /**
     * For quarter 3 the action is "Content Card Video Q3" and contentCardVideoQ3 is set. Quarter 1
     * or any other value still sends the event but sets no quarter flag, and no flightId is set
     * here.
     */
    override fun onVideoPlayedQuarter(quarter: Int) {
        val analyticsEvent = AnalyticsEvent()
        analyticsEvent.category = "content"
        analyticsEvent.action = "Content Card Video Q$quarter"
        analyticsEvent.label = highlightsItem.title
        analyticsEvent.contentCard(highlightsItem) {
            defaults()
            tileType = "highlight"
            position = highlightsPosition
            when (quarter) {
                2 -> contentCardVideoQ2 = 1
                3 -> contentCardVideoQ3 = 1
                4 -> contentCardVideoQ4 = 1
            }
        }
        localBroadcastManager.sendBroadcast(analyticsEvent.toIntent())
    }

    override fun onVideoEnded() {
    }
}

/** Members injection of the player screen from the root component. */
fun app.AppComponent.inject(target: MyYoutubePlayerActivity) {
    // Fills the activity's three injected fields. The settings come from the account component, so
    // the application must implement AccountComponentProvider or the cast throws.
    target.localBroadcastManager = appServices.localBroadcastManager
    target.userPreferences = (application as account.AccountComponentProvider).accountComponent.getAccountStore()
    target.myYouTubePlayerListener = youTubeVideoPresenter()
}
