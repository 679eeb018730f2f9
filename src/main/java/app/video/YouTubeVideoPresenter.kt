/*
 * Listens to a YouTube player's callbacks and keeps each reported value in an observable property
 * whose afterChange hook acts on it. The player and the video id each cue the video when either
 * changes, so whichever arrives first, the id is cued once a player exists. Each current second
 * becomes a percentage of the duration, which reports the 50 and 75 percent marks to
 * playbackListener and saves the rounded second under the video id in shared preferences. State
 * changes report play, pause and end.
 */
package app.video

import app.storage.TextParser
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants.PlayerState
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import kotlin.math.roundToInt
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener as PlayerListenerBase

class YouTubeVideoPresenter(private val preferences: TextParser) : PlayerListenerBase() {

    /**
     * While null, every report is dropped but positions are still saved.
     */
    var playbackListener: PlaybackListener? = null
    private val videoIdDelegate = VideoIdDelegate(this)

    var currentVideoId: String? by videoIdDelegate

    interface PlaybackListener {
        fun onVideoPlayed(delayed: Boolean)
        fun onVideoPlayedQuarter(quarter: Int)
        fun onVideoPaused()
        fun onVideoEnded()
    }

    private class VideoIdDelegate(private val presenter: YouTubeVideoPresenter) :
        ObservableProperty<String?>(null) {

        override fun afterChange(property: KProperty<*>, oldValue: String?, newValue: String?) {
            // Cues only on a real change to a non-null id, and only if a player is already set;
            // otherwise PlayerDelegate cues it later.
            if (oldValue != newValue && newValue != null) {
                presenter.player?.cueVideo(newValue, 0.0f)
            }
        }
    }

    private val playerDelegate = PlayerDelegate(this)
    private var player: YouTubePlayer? by playerDelegate

    private class PlayerDelegate(private val presenter: YouTubeVideoPresenter) :
        ObservableProperty<YouTubePlayer?>(null) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: YouTubePlayer?,
            newValue: YouTubePlayer?
        ) {
            // Callbacks pass the same player again and again; only a different instance re-cues
            // the stored id, from second 0.
            if (oldValue != newValue) {
                presenter.currentVideoId?.let {
                    newValue?.cueVideo(it, 0.0f)
                }
            }
        }
    }

    private val playerStateDelegate = object : ObservableProperty<PlayerState?>(null) {

        override fun afterChange(
            property: KProperty<*>,
            oldValue: PlayerState?,
            newValue: PlayerState?
        ) {
            if (oldValue != newValue) {
                // Reacts only to a state change, so repeated PLAYING callbacks report once until
                // the state moves; states other than these three are ignored.
                when (newValue) {
                    PlayerState.PLAYING -> {
                        // true when playback continues from a position or a pause
                        val delayed = if (currentSecond > 0 || oldValue == PlayerState.PAUSED) {
                            true
                        } else {
                            false
                        }
                        playbackListener?.onVideoPlayed(delayed)
                    }
                    PlayerState.PAUSED -> playbackListener?.onVideoPaused()
                    PlayerState.ENDED -> playbackListener?.onVideoEnded()
                    else -> {}
                }
            }
        }
    }

    private var playerState: PlayerState? by playerStateDelegate

    private val playFractionDelegate = PlayFractionDelegate(this)

    private var currentPlayFraction: Float by playFractionDelegate

    private class PlayFractionDelegate(private val presenter: YouTubeVideoPresenter) :
        ObservableProperty<Float>(0.0f) {

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {

            // Values are percent; 75 is checked first, so a jump from 40 to 80 reports only 3, and
            // seeking back below a mark lets it fire again.
            if (oldValue < 75 && newValue >= 75) {
                presenter.playbackListener?.onVideoPlayedQuarter(3)
            } else if (oldValue < 50 && newValue >= 50) {
                presenter.playbackListener?.onVideoPlayedQuarter(2)
            }

            // Remember the playback position of the current video
            presenter.currentVideoId?.let {
                val position = presenter.currentSecond.roundToInt()
                // Runs on each fraction update while a video id is set, not just on mark
                // crossings; commit writes at once on the calling thread.
                val editor = presenter.preferences.sharedPreferences.edit()
                editor.putInt("position_$it", position)
                editor.commit()
            }
        }
    }

    private val currentSecondDelegate = CurrentSecondDelegate(this)

    private var currentSecond: Float by currentSecondDelegate

    private class CurrentSecondDelegate(private val presenter: YouTubeVideoPresenter) :
        ObservableProperty<Float>(0.0f) {

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            // Percent of duration: second 30 of 120 gives 25.
            presenter.currentPlayFraction = newValue / presenter.totalDuration * 100
        }
    }

    private val totalDurationDelegate = TotalDurationDelegate(this)

    private var totalDuration: Float by totalDurationDelegate

    private class TotalDurationDelegate(private val presenter: YouTubeVideoPresenter) :
        ObservableProperty<Float>(0.0f) {

        override fun afterChange(property: KProperty<*>, oldValue: Float, newValue: Float) {
            if (oldValue != newValue) {
                // Recomputes with the new duration so a known position is rechecked, e.g. second
                // 45 of 60 gives 75, reporting 3 if the old fraction was below 75.
                presenter.currentPlayFraction = presenter.currentSecond / newValue * 100
            }
        }
    }

    override fun onReady(youTubePlayer: YouTubePlayer) {
        player = youTubePlayer
    }

    override fun onStateChange(youTubePlayer: YouTubePlayer, state: PlayerState) {
        player = youTubePlayer
        playerState = state
    }

    override fun onCurrentSecond(youTubePlayer: YouTubePlayer, second: Float) {
        currentSecond = second
    }

    override fun onVideoDuration(youTubePlayer: YouTubePlayer, duration: Float) {
        player = youTubePlayer
        totalDuration = duration
    }

    override fun onVideoId(youTubePlayer: YouTubePlayer, videoId: String) {
        // The player is set before the id so the new id is cued on the player this callback
        // passed.
        player = youTubePlayer
        currentVideoId = videoId
    }
}
