/*
 * Shows the my-brands inbox with no introduction row: positions map straight onto list, so lookup,
 * count and ids skip the inherited offset. Each bind lets the parent bind first, then replaces the
 * row's item and tracking extras with unshifted values and binds again. Impressions report each
 * partner once, with partnerCount taken from list.size rather than from the callbacks.
 */
package com.beldevel.san.inbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.base.AnalyticsBroadcaster
import app.inbox.ToggleableFlag
import app.tasks.VisibilityTracker
import app.ui.binding.InboxAdapterItemBinding
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.tracking.inboxTrackingEvent

class BelreTiaAdapter(
        private val analyticsBroadcaster: AnalyticsBroadcaster,
        inboxPreferences: ToggleableFlag)

    : InboxAdapter(analyticsBroadcaster, inboxPreferences) {

    init {
        // Called at construction, before RecyclerView can register an observer, because the
        // stable-id mode cannot be changed once the adapter is observed.
        setHasStableIds(true)
    }

    override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        super.onVisibilityTrackerAttached(visibilityTracker)

        visibilityTracker.listener = object : VisibilityTracker.VisibilityListener {
            override fun onVisibilityChanged(obscuredImpressions: List<VisibilityTracker.Impression>, trackedImpressions: MutableSet<String>) {
                val filteredImpressions = obscuredImpressions.filter { impression ->
                    val item = impression.value as? InboxItem
                    val partnerId = item?.partnerId
                    // A value that is not an InboxItem gives a null partnerId, which the set never
                    // contains, so it passes this filter and is then skipped by the continue
                    // below.
                    !trackedImpressions.contains(partnerId)
                }

                for (impression in filteredImpressions) {
                    val item = impression.value as? InboxItem ?: continue
                    val partnerId = item.partnerId
                    // The set outlives this call, so recording the id here stops later visibility
                    // changes from reporting the same partner again.
                    trackedImpressions.add(partnerId)

                    val event = item.inboxTrackingEvent(
                        position = impression.position,
                        partnerCount = list.size,
                        title = "my brands",
                        action = "My Brands Message Viewed",
                        category = "my-brands")

                    analyticsBroadcaster.sendEvent(event)
                }
            }
        }
    }

    override fun getItem(index: Int): InboxItem
        = list[index]

    override fun onBindViewHolder(holder: AbstractInboxItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Overwrites what the parent's bind just set from its offset position, so this row always
        // ends up showing list[position].
        holder.inboxItem = list[position]

        val event = AnalyticsEvent()
        event.put("position", position)
        event.put("partnerCount", itemCount)
        holder.trackingExtras = event
        holder.bind()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseInboxViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val binding = InboxAdapterItemBinding.inflate(inflater, viewGroup)
        // Every viewType, including the introduction type the parent may report for position 0,
        // gets an ordinary item row here.
        return BelreTiaItemViewHolder(binding)
    }

    override fun getItemCount(): Int
        = list.size

    override fun getItemId(position: Int): Long
        = getItem(position).hashCode().toLong()
}
