package app.homepage.highlights

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last three reported positions so repeated scroll callbacks with no change return
 * early.
 */
class VisibleItemTracker {
    /**
     * All three start at 0, so a first call that reports zeros is treated as unchanged.
     */
    private var firstVisibleItemPosition = 0
    private var firstCompletelyVisibleItemPosition = 0
    private var lastVisibleItemPosition = 0

    fun trackVisibleItems(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        // Layout managers that do not extend LinearLayoutManager are ignored.
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager) ?: return

        val firstVisibleItemPos = layoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItemPos = layoutManager.findFirstCompletelyVisibleItemPosition()
        // Any of these can be RecyclerView.NO_POSITION (-1) when no child is laid out or none is
        // fully visible.
        val lastVisibleItemPos = layoutManager.findLastVisibleItemPosition()

        // Verify if the positions have changed
        if (firstVisibleItemPos == firstVisibleItemPosition &&
            firstCompletelyVisibleItemPos == firstCompletelyVisibleItemPosition &&
            lastVisibleItemPos == lastVisibleItemPosition
        ) {
            return
        }

        // Stored before the lookups, so the next call with the same positions skips them.
        firstVisibleItemPosition = firstVisibleItemPos
        firstCompletelyVisibleItemPosition = firstCompletelyVisibleItemPos
        lastVisibleItemPosition = lastVisibleItemPos

        // Find the position of the most visible item and which of its neighbours to look up:
        var mostVisiblePosition: Int
        val mostVisibleDirection: Int

        // Order matters: when the first and last positions both equal the completely visible one,
        // the first branch wins.
        if (firstVisibleItemPos == firstCompletelyVisibleItemPos) {
            // First item is fully visible.
            mostVisiblePosition = firstVisibleItemPos
            mostVisibleDirection = 1
        } else if (lastVisibleItemPos == firstCompletelyVisibleItemPos) {
            // Last item is fully visible.
            mostVisiblePosition = lastVisibleItemPos
            mostVisibleDirection = 2
        } else if (recyclerView.adapter?.itemCount == 1) {
            // Currently displaying the only item in the list.
            mostVisiblePosition = 0
            mostVisibleDirection = 3
        } else {
            // This can be -1 when no item is fully visible.
            mostVisiblePosition = firstCompletelyVisibleItemPos
            mostVisibleDirection = 3
        }

        // The looked-up views are not used.
        layoutManager.findViewByPosition(mostVisiblePosition)
        // -1 is passed when this neighbour is not requested.
        layoutManager.findViewByPosition(if (mostVisibleDirection and 2 != 0) mostVisiblePosition - 1 else -1)
        layoutManager.findViewByPosition(if (mostVisibleDirection and 1 != 0) mostVisiblePosition + 1 else -1)
    }
}
