/*
 * Shows one YouTube video card in a feed and turns its playback callbacks into analytics
 * broadcasts. Construction inflates the layout, captures the default card and headline colors,
 * injects dependencies and makes the cell the playback listener of its own presenter. bind fills
 * the header, headline and dropdown menu, hands the video id to the presenter and posts a
 * ReattachListener that re-registers the player view. The playback callbacks read the cell and
 * position stored by the last bind, so they report whichever item was bound most recently.
 */
package com.beldevel.pages.views.cells.youtube

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.viewbinding.ViewBindings
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.components.ViewActionHandler
import com.beldevel.pages.views.custom.PartnerAttributionView
import com.beldevel.reporting.DropdownMenuView
import com.beldevel.san.content.models.FeedType
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.binding.YouTubeCellBinding
import app.di.AppInjector
import javax.inject.Inject
import solviria.PartnerHeaderCallbacks
import com.beldevel.pages.views.cells.showTextOrHide
import app.ui.util.getStringWithArgs
import app.video.YouTubeVideoPresenter
import app.video.YouTubeVideoPresenter.PlaybackListener

/**
 * Class representing a view with a Youtube Cell
 */
class YouTubeCellView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr), PartnerHeaderCallbacks, PlaybackListener {

    /**
     * Position from the last bind; it is reported as the position of every analytics event.
     */
    private var adapterPosition = 0
    private val binding: YouTubeCellBinding
    /**
     * Null until the first bind; the callbacks read it null-safely, so a missing flightId falls
     * back to "organic".
     */
    private var youtubeCell: YouTubeCell? = null
    /**
     * Captured in init before any blackout styling, so bind can restore the layout's own colors on
     * a reused view.
     */
    private val defaultCardBackground: ColorStateList
    private val defaultHeadlineTextColors: ColorStateList

    @Inject
    lateinit var localBroadcastManager: LocalBroadcastManager

    @Inject
    lateinit var myYouTubePlayerListener: YouTubeVideoPresenter

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.youtube_content_cell, this, true)
        // Look up the inflated children, failing on the first one that is missing
        val dropdownMenu: DropdownMenuView = ViewBindings.findChildViewById(view, R.id.youtube_content_cell_dropdown_menu)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_content_cell_dropdown_menu))
        val headline: TextView = ViewBindings.findChildViewById(view, R.id.youtube_content_cell_headline)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_content_cell_headline))
        val partnerHeaderView: PartnerAttributionView = ViewBindings.findChildViewById(view, R.id.youtube_content_partner_header_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_content_partner_header_view))
        val playerView: YouTubePlayerView = ViewBindings.findChildViewById(view, R.id.youtube_player_view)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.youtube_player_view))
        binding = YouTubeCellBinding(
                view,
                dropdownMenu,
                headline,
                partnerHeaderView,
                playerView
        )
        defaultCardBackground = cardBackgroundColor
        defaultHeadlineTextColors = headline.textColors

        // Injection must come before the next line, since reading the lateinit presenter before it
        // is set throws.
        AppInjector.from(context).inject(this)
        // Makes this cell the receiver of the presenter's playback callbacks below.
        myYouTubePlayerListener.playbackListener = this
    }

    fun bind(item: YouTubeCell, adapterPosition: Int, viewActionHandler: ViewActionHandler?) {
        val isAd = item.isAdvert
        val shouldDisclose = item.discloseAd
        // The disclosure shows only for an advert flagged to disclose; for example, an advert with
        // discloseAd false hides it.
        binding.youtubeContentPartnerHeaderView.binding.cellAdDisclosureView.visibility = if (isAd && shouldDisclose) View.VISIBLE else View.GONE

        this.adapterPosition = adapterPosition
        youtubeCell = item

        with(binding) {
            youtubeContentPartnerHeaderView.bind(item, viewActionHandler, adapterPosition)
            showTextOrHide(headline, !item.youtubeVideoTitle.isNullOrBlank(), item.youtubeVideoTitle)
            with(youtubeContentCellDropdownMenu) {
                // shouldBeVisible is true only for partner feed items; a missing partner name is
                // sent as an empty string.
                shouldBeVisible = item.feedType == FeedType.Partner.value
                val contentName = item.analyticsName
                val partnerName = item.partnerName ?: ""
                val params = hashMapOf<String, Any>(
                        "feedType" to item.feedType,
                        "partner" to partnerName,
                        "partnerId" to item.partnerId,
                        "postId" to item.id,
                        "postName" to contentName,
                        "postType" to item.trackingPostType,
                        "position" to adapterPosition,
                        "shoppable" to false,
                        "tileType" to "content"
                )
                init(item.id, params)
            }
            item.youtubeVideoTitle?.let { description ->
                headline.contentDescription = context.getStringWithArgs(2131888599, description)
            }
            // Posted rather than run now, so the re-registration happens after this bind returns,
            // by which time the video id below has been set on the presenter.
            youtubePlayerView.post(ReattachListener(youtubePlayerView, this@YouTubeCellView))
        }
        myYouTubePlayerListener.currentVideoId = item.youtubeVideoId
        // Both branches set colors on every bind, so a blackout card's black and white never carry
        // over to the next item bound to this view.
        if (item.isBlackoutMode) setBlackoutMode() else {
            setCardBackgroundColor(defaultCardBackground)
            binding.headline.setTextColor(defaultHeadlineTextColors)
        }
    }

    /**
     * Pause events always carry a flightId, using "organic" when the cell or its flight id is
     * null.
     */
    override fun onVideoPaused() {
        val event = AnalyticsEvent().apply {
            category = "content"
            action = "Content Card Video Paused"
            label = youtubeCell?.youtubeVideoTitle.toString()
            contentCard(youtubeCell) {
                tileType = "content"
                position = adapterPosition
                contentCardVideoPaused = 1
                flightId = youtubeCell?.flightId ?: "organic"
            }
        }
        localBroadcastManager.sendBroadcast(event.toIntent())
    }

    override fun onVideoEnded() {

    }

    /**
     * Example: resumed true gives action "Content Card Video Resumed" and sets only
     * contentCardVideoResumed; a first play sets contentCardVideoPlayed and the flightId.
     */
    override fun onVideoPlayed(resumed: Boolean) {
        val event = AnalyticsEvent().apply {
            category = "content"
            action = "Content Card Video " + (if (resumed) "Resumed" else "Played")
            label = youtubeCell?.youtubeVideoTitle.toString()
            contentCard(youtubeCell) {
                tileType = "content"
                position = adapterPosition
                if (resumed) {
                    contentCardVideoResumed = 1
                } else {
                    contentCardVideoPlayed = 1
                    flightId = youtubeCell?.flightId ?: "organic"
                }
            }
        }
        localBroadcastManager.sendBroadcast(event.toIntent())
    }

    /**
     * The action names any quarter, but only 2, 3 and 4 set a flag; for quarter 3 the action is
     * "Content Card Video Q3" with contentCardVideoQ3 = 1, while quarter 1 sets none.
     */
    override fun onVideoPlayedQuarter(quarter: Int) {
        val event = AnalyticsEvent().apply {
            category = "content"
            action = "Content Card Video Q$quarter"
            label = youtubeCell?.youtubeVideoTitle.toString()
            contentCard(youtubeCell) {
                tileType = "content"
                position = adapterPosition
                when (quarter) {
                    2 -> contentCardVideoQ2 = 1
                    3 -> contentCardVideoQ3 = 1
                    4 -> contentCardVideoQ4 = 1
                }
            }
        }
        localBroadcastManager.sendBroadcast(event.toIntent())
    }

    /**
     * Also called by bind for blackout items; these colors stay until bind's else branch resets
     * them.
     */
    fun setBlackoutMode() {
        setCardBackgroundColor(Color.BLACK)
        binding.headline.setTextColor(Color.WHITE)
        binding.youtubeContentPartnerHeaderView.setBlackoutMode()
    }

    /**
     * GONE rather than INVISIBLE, so the header takes no space when hidden.
     */
    override fun setPartnerHeaderVisible(visible: Boolean) {
        binding.youtubeContentPartnerHeaderView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Replaces any callback set earlier on the header view.
     */
    override fun onPartnerClicked(onPartnerClicked: () -> Unit) {
        binding.youtubeContentPartnerHeaderView.onPartnerClicked = onPartnerClicked
    }
}

/** Members injection of the cell from the root component. */
fun app.AppComponent.inject(target: YouTubeCellView) {
    // Fills both lateinit fields that the cell's init relies on.
    target.localBroadcastManager = appServices.localBroadcastManager
    // Each call builds a new presenter, so every cell gets its own instance while all share one
    // preferences file.
    target.myYouTubePlayerListener = youTubeVideoPresenter()
}

/** The presenter keeps each video's playback position in the "youtube_prefs" preferences. */
internal fun app.AppComponent.youTubeVideoPresenter() = YouTubeVideoPresenter(
    app.storage.TextParser(appServices.context.getSharedPreferences("youtube_prefs", Context.MODE_PRIVATE))
)
