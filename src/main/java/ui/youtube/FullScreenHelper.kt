/*
 * Switches a target view between full-screen and normal size by rewriting its layout params, and
 * notifies the registered playback controls. Entering makes the view fill its parent in both
 * dimensions and pauses every listener. Exiting restores wrap-content height and resumes them.
 * Both calls check isFullScreen first, so repeating a call has no effect.
 */
package ui.youtube

import android.view.View
import android.view.ViewGroup
import player.PlaybackControls

class FullScreenHelper(private val targetView: View) {
    /**
     * Being a HashSet, it registers the same controls only once even if they are added twice; add
     * and remove return whether the set changed.
     */
    private val fullScreenListeners = HashSet<PlaybackControls>()

    var isFullScreen = false
        private set

    fun enterFullScreen() {
        if (isFullScreen)
            return

        isFullScreen = true

        val layoutParams = targetView.layoutParams.apply {
            height = ViewGroup.LayoutParams.MATCH_PARENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        targetView.layoutParams = layoutParams

        for (listener in fullScreenListeners)
            listener.pause()
    }

    fun exitFullScreen() {
        if (!isFullScreen)
            return

        isFullScreen = false

        val layoutParams = targetView.layoutParams.apply {
            height = ViewGroup.LayoutParams.WRAP_CONTENT
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }

        targetView.layoutParams = layoutParams

        for (listener in fullScreenListeners)
            listener.play()
    }

    fun addFullScreenListener(fullScreenListener: PlaybackControls) = fullScreenListeners.add(fullScreenListener) 

    fun removeFullScreenListener(fullScreenListener: PlaybackControls) = fullScreenListeners.remove(fullScreenListener) 
}
