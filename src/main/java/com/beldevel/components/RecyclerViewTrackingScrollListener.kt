/*
 * Calls an optional listener each time a RecyclerView stops scrolling at its bottom edge.
 */
package com.beldevel.components

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewTrackingScrollListener(private val callback: OnScrollToEndListener?) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checked only on idle, so a fling that ends at the bottom reports once.
        // canScrollVertically(1) is false when no more content lies below.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && !recyclerView.canScrollVertically(1)) {
            callback?.onEndReached()
        }
    }

    interface OnScrollToEndListener {
        fun onEndReached()
    }
}
