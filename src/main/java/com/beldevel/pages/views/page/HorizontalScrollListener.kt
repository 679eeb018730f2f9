/*
 * Stores each horizontal-scroll flag on the fragment, then has it recompute its swipe-refresh
 * state.
 */
package com.beldevel.pages.views.page

class HorizontalScrollListener(private val fragment: DiscoveryPageFragment) : (Boolean) -> Unit {

    override fun invoke(isHorizontalScrolling: Boolean) {
        fragment.isHorizontalScrolling = isHorizontalScrolling
        fragment.updateSwipeRefreshState()
    }
}
