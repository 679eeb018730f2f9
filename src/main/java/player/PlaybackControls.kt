/*
 * Two-method contract for starting and pausing playback on a player.
 */
package player

interface PlaybackControls {
    fun play()
    fun pause()
}
