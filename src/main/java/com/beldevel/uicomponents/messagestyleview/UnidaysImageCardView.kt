/*
 * Clips its children to a rounded rectangle whose top-left corner is square, using the same radius
 * sources as the card view. The radius comes from message_style_corner_radius unless the first
 * MessageStyleView attribute overrides it. Every dispatchDraw builds the path again at the canvas
 * size, clips drawing to it, and gives it to the view outline, which clipToOutline then uses.
 */
package com.beldevel.uicomponents.messagestyleview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import com.beldevel.R
import app.ui.util.getDimensionSafe

open class UnidaysImageCardView : FrameLayout {

    @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        cornerRadius = context.getDimensionSafe(R.dimen.message_style_corner_radius)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageStyleView)
        cornerRadius = typedArray.getDimension(0, cornerRadius)
        clipToOutline = true

        typedArray.recycle()
    }

    private var cornerRadius = 0f

    override fun dispatchDraw(canvas: Canvas) {
        // Saving and restoring keeps the clip from affecting drawing after the children.
        val count = canvas.save()
        val path = Path()
        // Radii come in x,y pairs, clockwise from the top-left corner. For a radius of 8 the array
        // is 0,0,8,8,8,8,8,8, so only the top-left corner is square.
        val arr = floatArrayOf(0.0f, 0.0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)
        path.addRoundRect(RectF(0.0f, 0.0f, canvas.width.toFloat(), canvas.height.toFloat()), arr, Path.Direction.CW)
        canvas.clipPath(path)
        // A new provider is set on every draw, so the outline always follows the latest size.
        outlineProvider = ClipOutlineProvider(path)
        super.dispatchDraw(canvas)
        canvas.restoreToCount(count)
    }

    class ClipOutlineProvider(
        private val path: Path
    ) : ViewOutlineProvider() {

        override
        fun getOutline(view: View, outline: Outline) {
            outline.setConvexPath(path)
        }

    }

}
