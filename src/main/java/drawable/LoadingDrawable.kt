package drawable

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.beldevel.R

/** Told when one run of the loading animation has finished. */
interface LoadingDrawableCallback {
    fun onFinished()
}

/**
 * The empty-inbox loading animation: a dot that grows and fades out over one run. start() plays
 * one run, stop() halts it where it is, reset() goes back to the first frame; callbacks hear the
 * end of each run (the inbox restarts it to loop).
 */
class LoadingDrawable private constructor(color: Int) : Drawable() {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val callbacks = mutableListOf<LoadingDrawableCallback>()
    private var progress = 0f
    private var baseAlpha = 255
    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1200L
        addUpdateListener {
            progress = it.animatedValue as Float
            invalidateSelf()
        }
        addListener(object : AnimatorListenerAdapter() {
            private var cancelled = false
            override fun onAnimationStart(animation: Animator) { cancelled = false }
            override fun onAnimationCancel(animation: Animator) { cancelled = true }
            override fun onAnimationEnd(animation: Animator) {
                if (!cancelled) callbacks.toList().forEach { it.onFinished() }
            }
        })
    }

    fun addCallback(callback: LoadingDrawableCallback) {
        if (callback !in callbacks) callbacks.add(callback)
    }

    fun start() = animator.start()

    fun stop() = animator.cancel()

    fun reset() {
        progress = 0f
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val b = bounds
        val maxRadius = minOf(b.width(), b.height()) / 2f
        paint.alpha = ((1f - progress) * baseAlpha).toInt()
        canvas.drawCircle(b.exactCenterX(), b.exactCenterY(), maxRadius * (0.3f + 0.7f * progress), paint)
    }

    override fun setAlpha(alpha: Int) {
        baseAlpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = 96

    override fun getIntrinsicHeight(): Int = 96

    companion object {
        @JvmStatic
        fun create(context: Context?): LoadingDrawable =
            LoadingDrawable(if (context != null) ContextCompat.getColor(context, R.color.colorAccent) else 0xFF1E88E5.toInt())
    }
}
