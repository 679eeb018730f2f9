package app.youtube

import sm.d_2
import sm.e_2
import player.a_2

class AutoPlayOnCueListener : a_2() {

    /**
     * Starts playback once a video is cued; every other state is ignored.
     */
    override fun onStateChange(youTubePlayer: e_2, state: d_2) {
        if (state == d_2.VIDEO_CUED) {
            youTubePlayer.play()
        }
    }
}
