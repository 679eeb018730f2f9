/*
 * Records the latest callbacks from the android-youtube-player library into public fields that
 * other code can poll. isPlaying follows only the PAUSED, PLAYING and ENDED states and leaves
 * other states unchanged. Errors other than HTML_5_PLAYER are ignored.
 */
package ui.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as BasePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerError
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer as PlayerHandle
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState

class YouTubeStateListener : BasePlayerListener() {

    var currentSecond = 0f

    var videoId: String? = null

    var isPlayerReady = false

    /**
     * Holds only the HTML_5_PLAYER error and is never cleared in this class, so the value remains
     * after later playback succeeds.
     */
    var lastError: PlayerError? = null

    var isPlaying = false
        private set

    override fun onError(youTubePlayer: PlayerHandle, error: PlayerError) {
        if (error == PlayerError.HTML_5_PLAYER)
            lastError = error
    }

    override fun onStateChange(youTubePlayer: PlayerHandle, state: PlayerState) {
        when (state) {
            PlayerState.PAUSED -> isPlaying = false

            PlayerState.PLAYING -> isPlaying = true

            PlayerState.ENDED -> isPlaying = false

            else -> {}
        }
    }

    override fun onCurrentSecond(youTubePlayer: PlayerHandle, second: Float) {
        // Overwritten on every progress callback, so it holds the latest position reported.
        currentSecond = second
    }

    override fun onVideoId(youTubePlayer: PlayerHandle, videoId: String) {
        this.videoId = videoId
    }
}
