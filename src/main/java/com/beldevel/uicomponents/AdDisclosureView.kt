/*
 * Single-line, centered badge that shows the video advertisement caption on a rounded, colored
 * background. onMeasure widens the width spec, then sets the side padding and a corner radius
 * scaled from that width. The caption is reapplied on configuration changes so it follows the new
 * resources.
 */
package com.beldevel.uicomponents

import android.content.Context
import android.content.res.Configuration
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.roundToInt
import com.beldevel.R
import kotlin.lazy as lazyValue
import app.ui.util.dpToPx
import app.ui.util.getColorCompat

class AdDisclosureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Resolved on first use as 4 dp converted to pixels.
     */
    private val sidePadding: Int by lazyValue { 4f.dpToPx() }
    /**
     * One drawable is reused across measure passes, and only its color and radius change.
     */
    private val backgroundDrawable = GradientDrawable()

    init {
        gravity = Gravity.CENTER

        applyDisclosureText()
        setTextColor(context.getColorCompat(R.color.ad_disclosure_text))

        setMaxLines(1)
        setMinEms(1)
    }

    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        applyDisclosureText()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width size is raised to at least 1.5 times the height size.
        val minWidth = (MeasureSpec.getSize(heightMeasureSpec) * 1.5).roundToInt()
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val specWidth = when {
            // Example: height 40 and width 50 give minWidth 60, so the spec width becomes 60 and
            // keeps the original mode.
            widthSize < minWidth -> minWidth
            else -> widthSize
        }

        super.onMeasure(
            MeasureSpec.makeMeasureSpec(specWidth, MeasureSpec.getMode(widthMeasureSpec)),
            heightMeasureSpec
        )
        setPadding(sidePadding, 0, sidePadding, 0)

        backgroundDrawable.apply {
            setColor(context.getColorCompat(R.color.ad_disclosure_background))
            // The radius is one fifth of the width, clamped to 20..60 px. For example, width 60
            // gives 12, which is raised to 20.
            cornerRadius = (specWidth / 5f).coerceIn(20f, 60f)
        }

        background = backgroundDrawable
    }

    private fun applyDisclosureText() {
        setText(R.string.video_advertisement_caption)
    }
}
