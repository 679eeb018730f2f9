/*
 * Shows a badge icon with an animation loaded from an animator resource. The animation starts at
 * construction and restarts itself each time it ends through LoopingAnimatorListener. Detaching
 * removes that listener and cancels the set, and attaching again restarts it if it is not running.
 * setIconDrawable swaps the icon and its tint.
 */
package com.beldevel.components

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBindings
import app.binding.ImageBinding
import com.beldevel.R

class IDBadgeIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ImageBinding

    /**
     * Loaded once in init and reused across attach and detach cycles.
     */
    private val animator: AnimatorSet

    init {
        // Inflating into this layout returns this view, which is then searched for the two
        // required children.
        val view = View.inflate(context, R.layout.view_id_badge_icon, this)
        val background = ViewBindings.findChildViewById(view, R.id.id_badge_background) as View?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.id_badge_background)
            )
        val glowImage = ViewBindings.findChildViewById(view, R.id.verified_student_glow_image) as ImageView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.verified_student_glow_image)
            )
        binding = ImageBinding(view, background, glowImage)

        clipToPadding = false

        animator =
            AnimatorInflater.loadAnimator(context, R.animator.id_badge_icon_fade) as AnimatorSet
        animator.setTarget(binding.view)
        animator.addListener(LoopingAnimatorListener(animator))
        // Started here so the badge animates from construction, and onAttachedToWindow then skips
        // its start because isStarted is already true.
        animator.start()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only true after a detach has cancelled the set; its listener was removed then, so a
        // fresh one is added before restarting.
        if (!animator.isStarted) {
            animator.addListener(LoopingAnimatorListener(animator))
            animator.start()
        }
    }

    override fun onDetachedFromWindow() {
        // Listeners are removed first because cancelling an AnimatorSet also calls onAnimationEnd,
        // which would otherwise restart the loop.
        animator.removeAllListeners()
        animator.cancel()
        super.onDetachedFromWindow()
    }

    fun setIconDrawable(iconDrawable: Drawable?, tintColourStateList: ColorStateList? = null) {
        binding.image.setImageDrawable(iconDrawable)
        // A null tint list clears any earlier tint.
        binding.image.imageTintList = tintColourStateList
    }

    /**
     * Restarts the same set each time it ends, giving an endless loop until the listener is
     * removed.
     */
    class LoopingAnimatorListener(private val animatorSet: AnimatorSet) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            animatorSet.start()
        }
    }

}
