/*
 * Builds a two-stage reveal. The progress bar first shrinks to nothing on both axes over 300 ms,
 * and then the container fades in from transparent over another 300 ms. The returned set is not
 * started, so the caller decides when it runs. The visibility changes in the listener are skipped
 * for whichever view is null.
 */
package com.beldevel.access.views

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

object AccessAnimatorHelper {
    fun createAccessAnimator(progressBar: ProgressBar?, container: ViewGroup?): AnimatorSet {
        return AnimatorSet().apply {
            val bouncerWrapper = AnimatorSet().apply {
                playTogether(ObjectAnimator.ofFloat(progressBar, View.SCALE_X, 1f, 0f),
                        ObjectAnimator.ofFloat(progressBar, View.SCALE_Y, 1f, 0f))
                duration = 300
            }

            val containerAnimator = ObjectAnimator.ofFloat(container, View.ALPHA, 0f, 1f)
            containerAnimator.duration = 300
            containerAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    progressBar?.visibility = View.GONE
                    container?.visibility = View.VISIBLE
                }

                override fun onAnimationRepeat(animator: Animator) {}

                override fun onAnimationCancel(animator: Animator) {}

                // The container is shown as the fade begins so that the alpha ramp up from 0 is
                // visible. When the fade ends, the progress bar is removed from layout.
                override fun onAnimationStart(animator: Animator) {
                    container?.visibility = View.VISIBLE
                }
            })

            playSequentially(bouncerWrapper, containerAnimator)
            startDelay = 0
        }
    }
}
