package app.playback.ui

import android.view.View

/**
 * Fades the panel out while it is shown and back in while it is hidden.
 */
class AlphaToggleClickListener(private val panel: PlaybackPanel) : View.OnClickListener {

  override fun onClick(v: View?) {
    val alphaAnimator = panel.alphaAnimator
    // The target alpha is always either 0 or 1.
    alphaAnimator.animateAlpha(if (alphaAnimator.isVisible) 0F else 1F)
  }
}
