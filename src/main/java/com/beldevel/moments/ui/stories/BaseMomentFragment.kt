/*
 * Base for moment pages that play one video with ExoPlayer behind an image placeholder and loop
 * partner logo bubbles in MotionLayouts. onViewCreated reports the screen name and builds the
 * player. onResume restarts the bubbles and playback, onPause stops playback, and onDestroyView
 * releases the player, so the player lives from view creation to view destruction. Player events
 * hide the placeholder once it is ready, and at the end they move the parent MomentsFragment's
 * pager one page on. Subclasses supply the views, URLs and broadcasters.
 */
package com.beldevel.moments.ui.stories

import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.beldevel.base.viewBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.video.VideoListener
import com.beldevel.R
import com.beldevel.moments.MomentsFragment
import app.analytics.ScreenNameBroadcaster
import app.analytics.UrlBroadcaster as TrackingUrlBroadcaster
import app.base.AnalyticsBroadcaster
import java.util.Collections

/**
 * T is the subclass's binding, built from the root view by createBinding; the fragment listens to
 * the transitions of every bubble itself.
 */
abstract class BaseMomentFragment<out T : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId),
    MotionLayout.TransitionListener {

    /**
     * Logo URLs the bubbles cycle through; null or empty hides every bubble.
     */
    @Suppress("PropertyName")
    abstract val partnerLogos: List<String>?

    abstract val screenTrackingName: String

    abstract val videoUrl: String?

    // ImageView used to display image while video is loading
    abstract val placeHolder: ImageView?

    abstract val motionLayouts: List<MotionLayout>

    abstract val headline: TextView

    abstract val trackingUrlBroadcaster: TrackingUrlBroadcaster

    abstract val screenNameBroadcaster: ScreenNameBroadcaster

    @Suppress("PropertyName")
    abstract val analyticsBroadcaster: AnalyticsBroadcaster

    abstract val surfaceView: SurfaceView?

    abstract fun createBinding(view: View): T

    val binding: T by viewBinding { createBinding(it) }

    /**
     * Shared by all bubbles and taken modulo the logo count, so with 3 logos the values 0, 1, 2, 3
     * pick logos 0, 1, 2, 0.
     */
    private var nextItemToDisplay = 0

    // Construct ExoPlayer
    private lateinit var simpleExoPlayer: SimpleExoPlayer

    private fun fetchNextImageAndIncrement(motionLayout: MotionLayout, logoUrls: List<String>) {
        // With no logos nothing is loaded and the counter stays unchanged.
        if (logoUrls.isEmpty()) return
        // ensures we dont hit IndexOutOfBoundsException
        Glide.with(motionLayout)
            .load(logoUrls[nextItemToDisplay % logoUrls.size])
            .circleCrop()
            .into(motionLayout.findViewById<ImageView>(R.id.moment_brand_bubble)!!)
        nextItemToDisplay++
    }

    /**
     * Resets the bubble to its start and posts its transition index * 700 ms later, so index 1
     * starts after 700 ms and index 7 after 4.9 s.
     */
    private fun loadImageForBubble(motionLayout: MotionLayout, index: Int) {
        motionLayout.isVisible = !partnerLogos.isNullOrEmpty()
        fetchNextImageAndIncrement(motionLayout, partnerLogos.orEmpty())
        motionLayout.progress = 0F
        motionLayout.postDelayed(
            BubbleTransitionRunnable(motionLayout),
            index * 700L
        )
    }

    override fun onPause() {
        super.onPause()
        // Playback only pauses; the player keeps its position for onResume.
        with(simpleExoPlayer) {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            playWhenReady = false
        }
    }

    override fun onDestroyView() {
        // Released before super; a new player is built only by the next onViewCreated.
        simpleExoPlayer.release()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Each bubble gets a staggered start and reports to this fragment, which restarts it when
        // it completes.
        motionLayouts.forEachIndexed { index, motionLayout ->
            loadImageForBubble(motionLayout, index)
            motionLayout.setTransitionListener(this)
        }
        with(simpleExoPlayer) {
            videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
            // A finished video has position equal to duration, so it restarts from 0 in the
            // current window instead of staying at the end.
            if (currentPosition == duration) {
                seekTo(currentWindowIndex, 0L)
            }
            playWhenReady = true
        }
    }

    /**
     * Returns 0 and logs when read before onViewCreated builds the player.
     */
    val updatedProgress: Long
        get() {
            if (!this::simpleExoPlayer.isInitialized) {
                Log.e("getUpdatedProgress", "simpleExoPlayer not initialized")
                return 0L
            }
            return simpleExoPlayer.currentPosition
        }

    val duration: Long
        get() {
            if (!this::simpleExoPlayer.isInitialized) {
                Log.e("getDuration", "simpleExoPlayer not initialized")
                return 0L
            }
            return simpleExoPlayer.duration
        }

    /**
     * Reading the uninitialized lateinit throws, the catch turns that into 0, and so does any
     * other exception.
     */
    val bufferedProgress: Long
        get() {
            return try {
                simpleExoPlayer.bufferedPosition
            } catch (e: Exception) {
                Log.e("getBufferedProgress", "simpleExoPlayer not initialized", e)
                0L
            }
        }

    fun setHeadlineText(text: String) {
        headline.text = text
    }

    fun setPlaceHolderImage(imageUrl: String?) {
        placeHolder?.let {
            Glide.with(it)
                .load(imageUrl).into(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenNameBroadcaster.broadcastScreen(screenTrackingName)
        super.onViewCreated(view, savedInstanceState)
        // The placeholder stays shown until the player reports STATE_READY or the first frame
        // renders.
        placeHolder?.isVisible = true
        setupExoPlayer(view)
    }

    /**
     * Adds one item for videoUrl at index Int.MAX_VALUE, which ExoPlayer clamps to the playlist
     * end, then prepares it; playback waits for playWhenReady in onResume.
     */
    @Suppress("LongMethod")
    private fun setupExoPlayer(view: View) {
        simpleExoPlayer = SimpleExoPlayer.Builder(view.context).build()

        // Attach the surface view to the player
        simpleExoPlayer.setVideoSurfaceView(surfaceView)

        simpleExoPlayer.videoScalingMode = C.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        simpleExoPlayer.addListener(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.wtf("Player", "Failed", error)
            }

            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    // Moves one page on unless this is the last one: with 5 pages at index 4, 5 is
                    // not below 5 and the pager stays. The placeholder is shown again.
                    Player.STATE_ENDED -> {
                        val parent = this@BaseMomentFragment.parentFragment
                        val momentFragment = parent as? MomentsFragment
                        momentFragment?.run {
                            val currentIndex = binding.viewPager.currentItem + 1
                            if (currentIndex < pagerAdapter.itemCount) {
                                binding.viewPager.setCurrentItem(currentIndex, true)
                            }
                        }
                        placeHolder?.isVisible = true
                    }
                    Player.STATE_READY -> {
                        placeHolder?.isVisible = false
                    }
                    else -> { /* do nothing */
                    }
                }
            }
        })

        // Remove PlaceHolder when video loads
        simpleExoPlayer.addVideoListener(
            object : VideoListener {
                // Fades the placeholder over 300 ms, and its listener then removes it from layout.
                override fun onRenderedFirstFrame() {
                    placeHolder?.let {
                        it.animate()
                            .alpha(0.0F)
                            .setDuration(300L)
                            .setListener(PlaceHolderHideListener(it))
                    }
                }
            }
        )
        val url = videoUrl

        // Convert to MediaItem
        val mediaItemBuilder = MediaItem.Builder()
        // A null videoUrl is passed on as a null URI.
        mediaItemBuilder.setUri(url?.let { Uri.parse(it) })
        val mediaItem = mediaItemBuilder.build()

        // Add to player
        simpleExoPlayer.addMediaItems(
            Int.MAX_VALUE,
            Collections.singletonList(mediaItem)
        )

        // Prepare the player
        simpleExoPlayer.prepare()
    }

    /**
     * Only completion matters for the bubbles, so the other transition callbacks do nothing.
     */
    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }

    override fun onTransitionStarted(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int
    ) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        // Each completion loads the next logo and waits index * 700 ms, between 0 and 4.9 s,
        // before the bubble runs again.
        val randomIndex = (0..7).random()
        loadImageForBubble(motionLayout, randomIndex)
        motionLayout.progress = 0.0f
    }
}
