/*
 * Once the fade-out ends, the placeholder is set to GONE so it no longer takes layout space.
 */
package com.beldevel.moments.ui.stories

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.widget.ImageView
import androidx.core.view.isGone

internal class PlaceHolderHideListener(private val view: ImageView) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        view.isGone = true
    }
}
