/*
 * Toggles playback on click, pausing the panel's player while isPlaying is true and playing it
 * otherwise.
 */
package app.playback.ui

import android.view.View

class PlayPauseClickListener(private val panel: PlaybackPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (panel.isPlaying) {
            panel.player.pause()
        } else {
            panel.player.play()
        }
    }
}
