/*
 * Scrolls the LazyListState to a stored item index and offset, then clears pendingScroll and calls
 * cancel on the held layout info and remeasurement if present.
 */
package androidx.compose.foundation.lazy

class ScrollToItemContinuation(
    private val state: LazyListState,
    private val index: Int,
    private val scrollOffset: Int
) {
    fun run() {
        state.scrollState.scrollToItem(index, scrollOffset)
        state.scrollState.pendingScroll = null
        state.layoutInfoHolder.value?.cancel()
        state.remeasurement?.cancel()
    }
}
