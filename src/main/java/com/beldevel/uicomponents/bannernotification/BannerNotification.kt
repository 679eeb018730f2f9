/*
 * Shows a dismissible header banner with a heading, an optional message and an optional tick icon,
 * then animates it away when the close button is tapped or after a delay. Each show method fills
 * the child views and calls appearAnimation. That method recolours the banner from the theme,
 * cancels any pending timed hide and starts the appear animation. The timed variants then post
 * vanishCallback. vanishAnimation clears isBannerAppearing and starts the vanish animation, and
 * onAnimationEnd reads that flag to decide whether the finished animation should leave the view
 * gone.
 */
package com.beldevel.uicomponents.bannernotification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.beldevel.R
import databinding.ViewHeaderBannerBinding
import app.ui.util.resolveThemeAttributeData

class BannerNotification : ConstraintLayout {

    /**
     * Set true by appearAnimation and false by vanishAnimation; onAnimationEnd uses it to tell
     * whether the animation that just ended was a hide.
     */
    private var isBannerAppearing = false
    private val binding: ViewHeaderBannerBinding

    /** The timed hide, removed by each new appearance so an older banner's delay cannot hide a newer one. */
    private val vanishCallback = Runnable { vanishAnimation() }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.view_header_banner, this, true)

        // Bind views using ViewBinding after inflation
        val closeButton: ImageView? = findViewById(R.id.view_header_banner_close)
        val headerTextView: TextView? = findViewById(R.id.view_header_banner_header)
        val messageTextView: TextView? = findViewById(R.id.view_header_banner_message)
        val tickImageView: ImageView? = findViewById(R.id.view_header_banner_tick)

        // The binding is a val that needs all four views, so construction fails with the resource
        // name of the first missing one instead of leaving binding unset.
        if (closeButton == null || headerTextView == null || messageTextView == null || tickImageView == null) {
            // Report the first view that could not be found
            val missingId = when {
                closeButton == null -> R.id.view_header_banner_close
                headerTextView == null -> R.id.view_header_banner_header
                messageTextView == null -> R.id.view_header_banner_message
                else -> R.id.view_header_banner_tick
            }
            throw NullPointerException("Missing required view with ID: " + resources.getResourceName(missingId))
        }

        binding = ViewHeaderBannerBinding(
            this,
            closeButton,
            headerTextView,
            messageTextView,
            tickImageView
        )

        // Starts hidden; nothing shows until one of the show methods runs.
        visibility = GONE
        closeButton.setOnClickListener { vanishAnimation() }
    }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private fun appearAnimation() {
        setBackgroundColor(context.resolveThemeAttributeData(R.attr.colorAccent))
        setAccentColour()
        invalidate()
        removeCallbacks(vanishCallback)
        isBannerAppearing = true
        val appearAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.banner_appear_animation)
        animation = appearAnimation
        visibility = VISIBLE
        // Restores the scale that onAnimationEnd sets to zero after a vanish, so a banner shown
        // again is not drawn flattened.
        scaleY = 1.0f
        startAnimation(animation)
    }

    /**
     * Hides the view only when the last call was to vanishAnimation; after an appear animation the
     * banner stays visible, and in both cases the finished animation is cleared.
     */
    override fun onAnimationEnd() {
        super.onAnimationEnd()
        if (!isBannerAppearing) {
            scaleY = 0.0f
            visibility = GONE
        }
        clearAnimation()
    }

    fun setAccentColour() {
        val alternativeTextColour = context.resolveThemeAttributeData(R.attr.textAlternativeColor)
        binding.viewHeaderBannerTick.setColorFilter(alternativeTextColour)
        binding.header.setTextColor(alternativeTextColour)
        binding.close.setColorFilter(alternativeTextColour)
        binding.viewHeaderBannerMessage.setTextColor(alternativeTextColour)
    }

    fun showBanner(header: String, message: String? = null) {
        binding.viewHeaderBannerTick.visibility = GONE
        binding.header.text = header
        // Only a null message hides the message line; a non-null one is shown as given.
        binding.viewHeaderBannerMessage.text = message ?: ""
        binding.viewHeaderBannerMessage.visibility = if (message != null) VISIBLE else GONE
        appearAnimation()
    }

    fun showBannerForLimitedTime(header: String, message: String? = null, duration: Long) {
        binding.viewHeaderBannerTick.visibility = GONE
        binding.header.text = header
        binding.viewHeaderBannerMessage.text = message ?: ""
        binding.viewHeaderBannerMessage.visibility = if (message != null) VISIBLE else GONE
        appearAnimation()
        // For example, a duration of 3000 runs vanishAnimation 3000 ms later unless another show
        // call removes the callback first.
        postDelayed(vanishCallback, duration)
    }

    fun showPositiveBanner(header: String, message: String? = null) {
        binding.viewHeaderBannerTick.visibility = VISIBLE
        binding.header.text = header
        binding.viewHeaderBannerMessage.text = message ?: ""
        binding.viewHeaderBannerMessage.visibility = if (message != null) VISIBLE else GONE
        appearAnimation()
    }

    fun showPositiveBannerForLimitedTime(header: String, message: String? = null, duration: Long) {
        binding.viewHeaderBannerTick.visibility = VISIBLE
        binding.header.text = header
        binding.viewHeaderBannerMessage.text = message ?: ""
        binding.viewHeaderBannerMessage.visibility = if (message != null) VISIBLE else GONE
        appearAnimation()
        postDelayed(vanishCallback, duration)
    }

    /**
     * Public so that callers and the close button can hide the banner; it only starts the
     * animation, and onAnimationEnd later sets the view to gone.
     */
    fun vanishAnimation() {
        isBannerAppearing = false
        val disappearAnimation: Animation =
            AnimationUtils.loadAnimation(context, R.anim.banner_vanish_animation)
        animation = disappearAnimation
        startAnimation(animation)
    }
}
