package com.beldevel.pages.views.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import androidx.transition.TransitionManager
import app.binding.CollapsingConfirmButtonBinding
import com.beldevel.R

/**
 * A card-shaped join button that collapses to its confirm (tick) icon once confirmed and expands back to its
 * label and add icon; the change is animated.
 */
open class AnimatedConfirmButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    val animatedConfirmButtonBinding: CollapsingConfirmButtonBinding =
        CollapsingConfirmButtonBinding.bind(inflate(context, R.layout.view_post_animated_confirm_button, this))

    /** The label shown while not confirmed. */
    var text: CharSequence
        get() = animatedConfirmButtonBinding.confirmTextView.text
        set(value) { animatedConfirmButtonBinding.confirmTextView.text = value }

    /** Shows only the confirm icon. */
    fun collapseView() = show(confirmed = true)

    /** Shows the label and the add icon. */
    fun expandView() = show(confirmed = false)

    private fun show(confirmed: Boolean) {
        TransitionManager.beginDelayedTransition(this)
        with(animatedConfirmButtonBinding) {
            confirmImageView.visibility = if (confirmed) View.VISIBLE else View.GONE
            confirmTextView.visibility = if (confirmed) View.GONE else View.VISIBLE
            addImageView.visibility = if (confirmed) View.GONE else View.VISIBLE
        }
    }
}
