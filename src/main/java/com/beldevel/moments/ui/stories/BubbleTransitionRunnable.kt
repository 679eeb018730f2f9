/*
 * Starts the given MotionLayout's transition toward its end when run, usually after a delay.
 */
package com.beldevel.moments.ui.stories

import androidx.constraintlayout.motion.widget.MotionLayout

internal class BubbleTransitionRunnable(private val layout: MotionLayout) : Runnable {
    override fun run() {
        layout.transitionToEnd()
    }
}
