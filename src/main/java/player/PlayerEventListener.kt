/*
 * Callbacks a player reports through, each passing the PlayerHandle it came from along with the
 * new state, timing, load progress, error, rate, quality or video id.
 */
package player

import playback.PlaybackQuality
import playback.PlaybackRate
import playback.PlayerError
import playback.PlayerHandle
import playback.PlayerState

interface PlayerEventListener {
    fun onReady(handle: PlayerHandle)
    fun onStateChange(handle: PlayerHandle, state: PlayerState)
    /**
     * Reports the playback position as a Float count of seconds.
     */
    fun onCurrentSecond(handle: PlayerHandle, seconds: Float)
    fun onVideoDuration(handle: PlayerHandle, duration: Float)
    fun onVideoLoadedFraction(handle: PlayerHandle, fraction: Float)
    fun onError(handle: PlayerHandle, error: PlayerError)
    fun onPlaybackRateChange(handle: PlayerHandle, rate: PlaybackRate)
    fun onPlaybackQualityChange(handle: PlayerHandle, quality: PlaybackQuality)
    fun onApiChange(handle: PlayerHandle)
    fun onVideoId(handle: PlayerHandle, id: String)
}
