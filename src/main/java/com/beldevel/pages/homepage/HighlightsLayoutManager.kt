/*
 * A linear layout manager that tells an optional listener each time a layout pass completes, after
 * the base class has finished its own handling.
 */
package com.beldevel.pages.homepage

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class HighlightsLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean
): LinearLayoutManager(context, orientation, reverseLayout) {

    interface Callback {
        fun onLayoutCompleted()
    }

    /**
     * When null, completed layouts are simply not reported.
     */
    var callback: Callback? = null

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        // The base handling runs first, so the listener sees the finished layout state.
        super.onLayoutCompleted(state)
        callback?.onLayoutCompleted()
    }
}
