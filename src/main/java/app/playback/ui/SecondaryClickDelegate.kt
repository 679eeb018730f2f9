/*
 * Forwards each click to the panel's secondary listener, always passing secondaryView as the view.
 */
package app.playback.ui

import android.view.View

class SecondaryClickDelegate(private val panel: PlaybackPanel) : View.OnClickListener {
    override fun onClick(v: View?) {
        panel.secondaryClickListener.onClick(panel.secondaryView)
    }
}
