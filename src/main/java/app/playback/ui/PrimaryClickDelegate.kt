/*
 * Forwards each click to the panel's primary listener, always passing primaryView as the view.
 */
package app.playback.ui

import android.view.View

class PrimaryClickDelegate(private val panel: PlaybackPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.primaryClickListener.onClick(panel.primaryView)
    }
}
