/*
 * Runnable that re-wires a view, which must be a YouTubePlayerView or the cast fails. It detaches
 * the view from its lifecycle and removes both listeners, then attaches them again and hides the
 * activity's progress indicator.
 */
package app.youtube

import android.view.View
import app.ui.util.lifecycleOf
import com.beldevel.pages.views.cells.youtube.MyYoutubePlayerActivity
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

class YouTubePlayerSetup(
    private val view: View,
    private val activity: MyYoutubePlayerActivity
) : Runnable {

    private val autoPlayOnCueListener = AutoPlayOnCueListener()

    // Re-registers the player with its lifecycle and listeners, then hides the progress view.
    override fun run() {
        (view as YouTubePlayerView).apply {
            // Removing before adding means repeated runs never register the observer or the
            // listeners twice, so each event is handled once.
            lifecycleOf()?.removeObserver(this)
            removeYouTubePlayerListener(activity.myYouTubePlayerListener)
            removeYouTubePlayerListener(autoPlayOnCueListener)
            lifecycleOf()?.addObserver(this)
            addYouTubePlayerListener(activity.myYouTubePlayerListener)
            addYouTubePlayerListener(autoPlayOnCueListener)
            activity.binding.activityMyYoutubePlayerProgress.visibility = View.GONE
        }
    }
}
