/*
 * Re-registers a YouTube player view with its lifecycle and its cell's presenter listener, run
 * later from the view's message queue.
 */
package com.beldevel.pages.views.cells.youtube

import android.view.View
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView
import app.ui.util.lifecycleOf

class ReattachListener(
        private val view: View,
        private val cell: YouTubeCellView
) : Runnable {

    override fun run() {
        // The cast throws if the posted view is not a YouTubePlayerView.
        val playerView = view as YouTubePlayerView
        playerView.lifecycleOf()?.removeObserver(playerView)
        playerView.removeYouTubePlayerListener(cell.myYouTubePlayerListener)
        playerView.lifecycleOf()?.addObserver(playerView)
        playerView.addYouTubePlayerListener(cell.myYouTubePlayerListener)
    }
}
