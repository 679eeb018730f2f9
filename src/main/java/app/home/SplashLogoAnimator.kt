package app.home

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import app.ui.util.getDimensionSafe
import com.beldevel.R
import kotlin.lazy as componentLazy

/**
 * Handles the animations for the logo.
 */
class SplashLogoAnimator() {

    /**
     * The logo animation: a short bounce, then a scale up while fading out.
     */
    private val animationSet: AnimationSet by componentLazy {
        AnimationSet(true).apply {
            interpolator = AccelerateInterpolator()

            // Shrinks to 90% about the centre over 0–400 ms; the scale-up below starts at 400 ms
            // as this ends.
            val bounceAnimation = ScaleAnimation(1f, .9f, 1f, .9f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            bounceAnimation.duration = 400L
            addAnimation(bounceAnimation)

            val scaleAnimation = ScaleAnimation(1f, 30f, 1f, 30f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
                startOffset = 400L
                duration = 300L
                interpolator = AccelerateInterpolator()
            }
            addAnimation(scaleAnimation)

            // Fades over 500–700 ms, finishing with the 30x scale-up, so the whole set runs 700 ms
            // and ends fully transparent.
            val fade = AlphaAnimation(1f, 0f).apply {
                interpolator = AccelerateInterpolator()
                startOffset = 500L
                duration = 200L
            }
            addAnimation(fade)
        }
    }

    /**
     * The logo view.
     */
    var logoView: ImageView? = null

    /**
     * Called when the logo transition is complete.
     */
    private var onCompleteListener: (() -> Unit)? = null

    /**
     * Starts the animation for the logo. Calls [onCompleteListener] when animation is complete.
     */
    fun startLogoAnimation() {
        logoView?.run {
            layoutParams.width = (getDimensionSafe(context, R.dimen.splash_logo_width) * 10).toInt()
            layoutParams.height = (getDimensionSafe(context, R.dimen.splash_logo_height) * 10).toInt()
            requestLayout()
            visibility = View.VISIBLE
            startAnimation(animationSet)
            // Starts the set again at most once, only if the first call left it unstarted.
            if (!animationSet.hasStarted()) {
                startAnimation(animationSet)
            }
            animationSet.setAnimationListener(SplashAnimationListener(this, this@SplashLogoAnimator))
        }
    }

    /**
     * Sets the [onCompleteListener] to be invoked after the logo animation is complete.
     */
    fun setOnCompleteListener(onCompleteListener: () -> Unit) {
        this.onCompleteListener = onCompleteListener
    }

    /** The home screen's names for [setOnCompleteListener] and [startLogoAnimation]. */
    fun setAnimationListener(listener: () -> Unit) = setOnCompleteListener(listener)

    fun start() = startLogoAnimation()

    /**
     * Animation listener for splash image animation.
     */
    private class SplashAnimationListener(private val view: ImageView, private val animationComplete: SplashLogoAnimator) : Animation.AnimationListener {

        override fun onAnimationRepeat(animation: Animation) {
        }

        override fun onAnimationEnd(animation: Animation) {
            // Defers cleanup out of the animation callback onto the UI thread's queue.
            view.post {
                // clear title view animation
                view.clearAnimation()
                // Hidden after the animation is cleared, because clearing drops the faded, scaled
                // transform and the enlarged logo would otherwise show again at full opacity.
                view.visibility = View.GONE
                animationComplete.onCompleteListener?.invoke()
            }
        }

        override fun onAnimationStart(animation: Animation) {
        }
    }
}
