/*
 * Paints this FrameLayout's background as a Material shape with four separately sized corners and
 * a solid fill colour. The init block reads the four radii and the colour from the RoundedView
 * styleable attributes and then calls updateBackground. updateBackground rebuilds the shape model
 * from the stored radii and replaces the background drawable. updateCornerRadius changes any
 * subset of corners and runs the same rebuild, while the fill colour is read only at construction.
 */
package com.beldevel.uicomponents.roundedcornerview

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.beldevel.R
import com.google.android.material.shape.MaterialShapeDrawable as ShapeModelDrawable
import com.google.android.material.shape.ShapeAppearanceModel as ShapeModel

/*
* A custom view that allows for rounded corners to be set
*/
open class RoundedView @JvmOverloads constructor(
    context: Context,
    private val attrs: AttributeSet? = null,
    private val defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * This model is rebuilt on every updateBackground from its previous value, so only the four
     * corner sizes change between calls.
     */
    private var appearanceModel: ShapeModel
    private var topLeftCornerRadius: Float = 0f
    private var topRightCornerRadius: Float = 0f
    private var bottomLeftCornerRadius: Float = 0f
    private var bottomRightCornerRadius: Float = 0f
    private var cardBackgroundColor: Int = Color.WHITE

    init {
        appearanceModel = ShapeModel.Builder().build()
        // Missing attributes give a radius of 0 and white.
        with(context.obtainStyledAttributes(attrs, R.styleable.RoundedView, 0, 0)) {
            topLeftCornerRadius =
                getDimension(R.styleable.RoundedView_topLeftCornerRadius, 0f)
            topRightCornerRadius =
                getDimension(R.styleable.RoundedView_topRightCornerRadius, 0f)
            bottomLeftCornerRadius =
                getDimension(R.styleable.RoundedView_bottomLeftCornerRadius, 0f)
            bottomRightCornerRadius =
                getDimension(R.styleable.RoundedView_bottomRightCornerRadius, 0f)
            // If getColor throws for this attribute, the fill falls back to white instead of
            // failing construction.
            cardBackgroundColor = runCatching {
                getColor(R.styleable.RoundedView_cardBackgroundColor, Color.WHITE)
            }.getOrDefault(Color.WHITE)
            // The TypedArray must be recycled after all reads, because it cannot be used once
            // recycled.
            recycle()
        }
        updateBackground()
    }

    private fun updateBackground() {
        appearanceModel = ShapeModel.Builder(appearanceModel)
            .apply {
                setTopLeftCornerSize(topLeftCornerRadius)
                setTopRightCornerSize(topRightCornerRadius)
                setBottomLeftCornerSize(bottomLeftCornerRadius)
                setBottomRightCornerSize(bottomRightCornerRadius)
            }
            .build()

        // A new drawable is created on every call from the same attrs and defStyleAttr the view
        // received. Its fill colour and shape model are then overwritten.
        val shapeDrawable = ShapeModelDrawable(context, attrs, defStyleAttr, 0)
            .apply {
                setFillColor(ColorStateList.valueOf(cardBackgroundColor))
            }
        // This is assigned after construction, so the stored radii replace any shape appearance
        // the drawable read from the attributes.
        shapeDrawable.shapeAppearanceModel = appearanceModel
        background = shapeDrawable
    }

    /**
     * Each default is the current value, so updateCornerRadius(topLeftCornerRadius = 16f) changes
     * only that corner. Values are absolute sizes in pixels, the same unit getDimension returned
     * at construction.
     */
    fun updateCornerRadius(
        topLeftCornerRadius: Float = this.topLeftCornerRadius,
        topRightCornerRadius: Float = this.topRightCornerRadius,
        bottomLeftCornerRadius: Float = this.bottomLeftCornerRadius,
        bottomRightCornerRadius: Float = this.bottomRightCornerRadius
    ) {
        this.topLeftCornerRadius = topLeftCornerRadius
        this.topRightCornerRadius = topRightCornerRadius
        this.bottomLeftCornerRadius = bottomLeftCornerRadius
        this.bottomRightCornerRadius = bottomRightCornerRadius

        updateBackground()
    }
}
