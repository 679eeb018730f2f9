/*
 * Gives a RecyclerView adapter impression tracking through a VisibilityTracker that exists only
 * while the adapter is attached to a RecyclerView. On attach it builds the tracker, runs the
 * subclass hook, then stores it; on detach it drops it. Each bind asks the subclass for the item
 * and its identifier and registers the item view with the tracker.
 */
package com.beldevel.uicomponents.impressiontracking

import androidx.recyclerview.widget.RecyclerView
import app.tasks.VisibilityTracker

abstract class ImpressionTrackingRecyclerViewAdapter<T : RecyclerView.ViewHolder, P : Any?> : RecyclerView.Adapter<T>() {

    var visibilityTracker: VisibilityTracker? = null
        private set

    /**
     * With no tracker this returns a new empty set on each read, so anything added to it is not
     * kept.
     */
    val trackedImpressions: MutableSet<String>
        get() = visibilityTracker?.trackedImpressions ?: LinkedHashSet()

    abstract fun getItemIdentifier(item: P): String

    abstract fun getItem(position: Int): P

    abstract val minVisibility: Int

    /**
     * The adapter becomes the listener only if it implements VisibilityListener; otherwise the
     * listener is set to null.
     */
    open fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        visibilityTracker.listener = this as? VisibilityTracker.VisibilityListener
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Each attach starts from an empty impression set, so impressions seen during an earlier
        // attachment are not carried over.
        VisibilityTracker(
                recyclerView = recyclerView,
                minVisibility = minVisibility,
                trackedImpressions = LinkedHashSet(),
                null
        ).also {
            // The hook runs before the field is assigned, so inside it visibilityTracker still
            // holds the previous value.
            onVisibilityTrackerAttached(it)
            this.visibilityTracker = it
        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        visibilityTracker = null
    }

    override fun onBindViewHolder(holder: T, position: Int) {
        val item = getItem(position)
        val locator = getItemIdentifier(item)

        // Blank identifiers such as "" or "  " leave the item untracked.
        if (!locator.isBlank()) {
            visibilityTracker?.track(
                    view = holder.itemView,
                    item = item,
                    position = position,
                    locator = locator
            )
        }
    }

}
