/*
 * Installs its span rule from every constructor and rejects any replacement lookup, so any
 * decoration that reads spanSizeLookup sees the pattern set here.
 */
package com.beldevel.san.onboarding.ui.onboarding.categories

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Custom LayoutManager that forces a full span on every 3rd item to create an overlapping layout.
 */
class OverlappingGridLayoutManager : GridLayoutManager {

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ) : super(
        context, attrs, defStyleAttr, defStyleRes
    ) {
        // Calls the superclass setter directly, because this class's override throws.
        super.setSpanSizeLookup(spanCountLookup)
    }

    constructor(
        context: Context,
        spanCount: Int
    ) : super(
        context, spanCount
    ) {
        super.setSpanSizeLookup(spanCountLookup)
    }

    constructor(
        context: Context,
        spanCount: Int,
        orientation: Int,
        reverseLayout: Boolean
    ) : super(
        context, spanCount, orientation, reverseLayout
    ) {
        super.setSpanSizeLookup(spanCountLookup)
    }

    override fun setSpanSizeLookup(spanSizeLookup: SpanSizeLookup?) {
        throw IllegalStateException("SpanSizeLookup already set by LayoutManager")
    }

    /**
     * Initialized before each secondary constructor's body runs, so it is non-null when the
     * constructors install it.
     */
    private val spanCountLookup = object : SpanSizeLookup() {
        override fun getSpanSize(position: Int): Int {
            // With a span count of 2, positions 0 and 1 share the first row, position 2 fills the
            // second row alone, and positions 3 and 4 share the third.
            return when (position % 3) {
                2 -> spanCount
                else -> 1
            }
        }
    }
}
