/*
 * Keeps a bubble's MotionLayout animating by reversing direction each time a transition completes.
 * Reaching either start state plays toward the end, and reaching any other state plays back toward
 * the start. The other callbacks do nothing.
 */
package com.beldevel.san.onboarding.ui.onboarding.categories

import androidx.constraintlayout.motion.widget.MotionLayout
import com.beldevel.R

class MotionLayoutTransitionListener : MotionLayout.TransitionListener {

    override fun onTransitionTrigger(
        motionLayout: MotionLayout?,
        triggerId: Int,
        positive: Boolean,
        progress: Float
    ) {
    }

    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
    }

    override fun onTransitionChange(
        motionLayout: MotionLayout?,
        startId: Int,
        endId: Int,
        progress: Float
    ) {
    }

    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        when (currentId) {
            R.id.start, R.id.startChecked -> {
                motionLayout?.transitionToEnd()
            }
            else -> {
                // Cycle from start
                motionLayout?.transitionToStart()
            }
        }
    }
}
