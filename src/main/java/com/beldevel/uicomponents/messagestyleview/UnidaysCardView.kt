/*
 * Card with rounded corners whose radius comes from the message_style_corner_radius dimension
 * unless the first MessageStyleView attribute overrides it.
 */
package com.beldevel.uicomponents.messagestyleview

import android.content.Context
import android.util.AttributeSet
import com.beldevel.R
import com.beldevel.uicomponents.roundedcornerview.RoundedView
import app.ui.util.getDimensionSafe

/**
 * Custom card layout with rounded corners
 */
class UnidaysCardView : RoundedView {

    @JvmOverloads constructor(
            context: Context,
            attrs: AttributeSet? = null,
            defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        cornerRadius = context.getDimensionSafe(R.dimen.message_style_corner_radius)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MessageStyleView)
        cornerRadius = typedArray.getDimension(0, cornerRadius)
        typedArray.recycle()
        // The first corner argument is 0, so that corner stays square.
        updateCornerRadius(0f, cornerRadius, cornerRadius, cornerRadius)
    }

    /**
     * This initializer runs before the constructor body, so it does not overwrite the radius set
     * there.
     */
    private var cornerRadius = 0f

}
