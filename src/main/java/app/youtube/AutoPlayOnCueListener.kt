/*
 * Player listener that starts playback as soon as a video reaches the cued state and ignores every
 * other state change.
 */
package app.youtube

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener

class AutoPlayOnCueListener : AbstractYouTubePlayerListener() {

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        if (state == PlayerState.VIDEO_CUED) {
            youTubePlayer.play()
        }
    }
}
