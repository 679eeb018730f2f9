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
import bindings.viewBinding
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.util.Assertions
import com.beldevel.R
import com.beldevel.moments.MomentsFragment
import tracking.AnalyticsBroadcaster
import tracking.ScreenNameBroadcaster
import tracking.TrackingUrlBroadcaster
import views.setVisible
import java.util.Collections

/**
 * Base for one moment page: plays the video at videoUrl, cycles partnerLogos through the bubble
 * MotionLayouts and listens for their transitions to end.
 */
abstract class BaseMomentFragment<out T : ViewBinding>(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId),
    MotionLayout.TransitionListener {

    @Suppress("PropertyName")
    abstract val partnerLogos: List<String>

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
     * One counter shared by all bubbles, so each bubble load takes the next logo in turn. It is
     * never reset; the modulo below keeps it in range.
     */
    private var nextItemToDisplay = 0

    // Construct ExoPlayer
    private lateinit var simpleExoPlayer: SimpleExoPlayer

    /**
     * With an empty list nothing loads and the counter stays put. Example: 3 logos and counter 4
     * loads logos[1], then the counter becomes 5.
     */
    private fun fetchNextImageAndIncrement(motionLayout: MotionLayout, logoUrls: List<String>) {
        if (logoUrls.isEmpty()) return
        // ensures we dont hit IndexOutOfBoundsException
        Glide.with(motionLayout)
            .load(logoUrls[nextItemToDisplay % logoUrls.size])
            .q()
            .p()
            .into(motionLayout.findViewById<ImageView>(R.id.moment_brand_bubble))
        nextItemToDisplay++
    }

    /**
     * Hides the bubble when there are no logos, rewinds it to progress 0 and starts its transition
     * after index * 700 ms. Example: index 2 waits 1400 ms, so the bubbles start one after
     * another.
     */
    private fun loadImageForBubble(motionLayout: MotionLayout, index: Int) {
        motionLayout.isVisible = partnerLogos.isNotEmpty()
        fetchNextImageAndIncrement(motionLayout, partnerLogos)
        motionLayout.progress = 0F
        motionLayout.postDelayed(
            BubbleTransitionRunnable(motionLayout),
            index * 700L
        )
    }

    override fun onPause() {
        super.onPause()
        with(simpleExoPlayer) {
            v(2)
            t(false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the bubbles restart each time and this fragment becomes their
        // listener. That keeps the completion loop going.
        motionLayouts.forEachIndexed { index, motionLayout ->
            loadImageForBubble(motionLayout, index)
            motionLayout.setTransitionListener(this)
        }
        with(simpleExoPlayer) {
            v(2)
            val currentPosition = i()
            x()
            if (currentPosition == d.f()) {
                r(e(), 0L)
            }
            t(true)
        }
    }

    /**
     * Returns 0 and logs an error until onViewCreated has created the player.
     */
    val updatedProgress: Long
        get() {
            if (!this::simpleExoPlayer.isInitialized) {
                Log.e("getUpdatedProgress", "simpleExoPlayer not initialized")
                return 0L
            }
            return simpleExoPlayer.i()
        }

    val duration: Long
        get() {
            if (!this::simpleExoPlayer.isInitialized) {
                Log.e("getDuration", "simpleExoPlayer not initialized")
                return 0L
            }
            simpleExoPlayer.x()
            return simpleExoPlayer.d.o()
        }

    /**
     * The catch also covers reading the lateinit player before it is set, which throws, so callers
     * get 0 instead.
     */
    val bufferedProgress: Long
        get() {
            return try {
                simpleExoPlayer.m()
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

    /**
     * The screen name is broadcast each time the view is created. The placeholder stays visible
     * until the player reports STATE_READY.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        screenNameBroadcaster.broadcast(screenTrackingName)
        super.onViewCreated(view, savedInstanceState)
        placeHolder?.setVisible(true)
        setupExoPlayer(view)
    }

    @Suppress("LongMethod")
    private fun setupExoPlayer(view: View) {
        val builder = SimpleExoPlayer.Builder(view.context)
        Assertions.d(!builder.q)
        builder.q = true
        simpleExoPlayer = SimpleExoPlayer(builder)

        // Attach the surface view to the player
        val videoSurfaceView = surfaceView
        simpleExoPlayer.x()
        if (videoSurfaceView is s4.c_2) {
            simpleExoPlayer.q()
            simpleExoPlayer.v = videoSurfaceView
            val message = simpleExoPlayer.d.l(simpleExoPlayer.f)
            message.f(10000)
            message.e(simpleExoPlayer.v)
            message.d()
            throw NullPointerException()
        }
        val holder = videoSurfaceView?.holder
        simpleExoPlayer.x()
        // With no SurfaceView there is no holder, so the player gets no surface and a 0x0 size.
        if (holder == null) {
            simpleExoPlayer.x()
            simpleExoPlayer.q()
            simpleExoPlayer.u(null)
            simpleExoPlayer.p(0, 0)
        } else {
            simpleExoPlayer.q()
            simpleExoPlayer.w = true
            simpleExoPlayer.u = holder
            // The player is registered as a SurfaceHolder callback, so it hears about a surface
            // that is created or changed later.
            holder.addCallback(simpleExoPlayer.e)
            val surface = holder.surface
            // The surface may not exist yet. Until it does, the size stays 0x0.
            if (surface != null && surface.isValid) {
                simpleExoPlayer.u(surface)
                val surfaceFrame = holder.surfaceFrame
                simpleExoPlayer.p(surfaceFrame.width(), surfaceFrame.height())
            } else {
                simpleExoPlayer.u(null)
                simpleExoPlayer.p(0, 0)
            }
        }

        simpleExoPlayer.v(2)
        simpleExoPlayer.d.j(object : Player.EventListener {
            override fun onPlayerError(error: ExoPlaybackException) {
                Log.wtf("Player", "Failed", error)
            }

            override fun x(playbackState: Int) {
                when (playbackState) {
                    // Moves the parent pager to the next page with animation. On the last page
                    // nothing moves: with currentItem 2 of 3 items, 3 < 3 fails. The placeholder
                    // is shown again either way.
                    Player.STATE_ENDED -> {
                        val parent = this@BaseMomentFragment.parentFragment
                        val momentFragment = parent as? MomentsFragment
                        momentFragment?.run {
                            val currentIndex = binding.viewPager.currentItem + 1
                            if (currentIndex < pagerAdapter.itemCount) {
                                binding.viewPager.setCurrentItem(currentIndex, true)
                            }
                        }
                        placeHolder?.setVisible(true)
                    }
                    Player.STATE_READY -> {
                        placeHolder?.setVisible(false)
                    }
                    else -> { /* do nothing */
                    }
                }
            }
        })

        // Remove PlaceHolder when video loads
        simpleExoPlayer.g.add(
            object : r4.f_2 {
                // Fades the placeholder out over 300 ms. PlaceHolderHideListener then removes it
                // from layout.
                override fun c() {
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
        // A null videoUrl gives a MediaItem with no URI.
        mediaItemBuilder.b = url?.let { Uri.parse(it) }
        val mediaItem = mediaItemBuilder.a()

        // Add to player
        simpleExoPlayer.k(
            Int.MAX_VALUE,
            Collections.singletonList(mediaItem)
        )

        // Prepare the player
        simpleExoPlayer.x()
        val playWhenReady = simpleExoPlayer.n()
        val playerCommand = simpleExoPlayer.m.e(playWhenReady, 2)
        simpleExoPlayer.w(playWhenReady, playerCommand, SimpleExoPlayer.o(playWhenReady, playerCommand))
        val player = simpleExoPlayer.d
        val playbackInfo = player.y
        if (playbackInfo.e == 1) {
            val clearedInfo = playbackInfo.e(null)
            val preparedInfo = clearedInfo.f(if (clearedInfo.a.q()) 4 else 2)
            player.r++
            ((player.h.B as q4.v_2).a(0) as q4.v_2.b_2).b()
            player.x(preparedInfo, 1, 1, false, false, 5, -9223372036854775807L, -1)
        }
    }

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

    /**
     * Loads the next logo and starts the bubble again after a random delay. The delay is 0 to 7
     * times 700 ms, so 0 to 4900 ms. The bubbles keep cycling for as long as this listener stays
     * set.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout, currentId: Int) {
        val randomIndex = (0..7).random()
        loadImageForBubble(motionLayout, randomIndex)
        motionLayout.progress = 0.0f
    }
}
