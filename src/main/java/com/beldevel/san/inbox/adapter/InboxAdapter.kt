/*
 * Adapts an inbox list for RecyclerView, with an optional introduction row at position 0 while
 * inboxPreferences.isEnabled is false. positionOffset turns adapter positions into list indexes
 * for lookup, binding and counting. Dismissing the introduction sets the flag and removes that
 * row. Item rows get an InboxItem and tracking extras holding their adapter position and the count
 * from callbacks. A visibility listener reports each partner once as an inbox impression, keyed by
 * partnerId.
 */
package com.beldevel.san.inbox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.base.AnalyticsBroadcaster
import app.inbox.ToggleableFlag
import app.tasks.VisibilityTracker
import app.ui.binding.InboxAdapterItemBinding
import app.ui.binding.TextPairBinding
import com.beldevel.R
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.tracking.inboxTrackingEvent
import com.beldevel.uicomponents.impressiontracking.ImpressionTrackingRecyclerViewAdapter

open class InboxAdapter(
        private val analyticsBroadcaster: AnalyticsBroadcaster,
        private val inboxPreferences: ToggleableFlag)

    : ImpressionTrackingRecyclerViewAdapter<AbstractInboxItemViewHolder, InboxItem>(),
        InboxIntroductionViewHolder.InboxIntroductionCallbacks {

    companion object {
        /**
         * onCreateViewHolder treats any other view type as an item row.
         */
        private const val VIEW_TYPE_INTRODUCTION = 929938393
    }

    override val minVisibility: Int = 1

    // The introduction message takes the first row until it has been dismissed.
    private val positionOffset: Int
        get() = if (inboxPreferences.isEnabled) 0 else 1

    /**
     * Supplies the partner count used in tracking; with no callbacks set, the count is 0.
     */
    var callbacks: InboxAdapterCallbacks? = null

    val inboxListSize: Int
        get() = callbacks?.getCount() ?: 0

    val list: MutableList<InboxItem> = ArrayList<InboxItem>()

    init {
        setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long
        = if (position == 0 && !inboxPreferences.isEnabled) 0L else getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int): Int
        = if (!inboxPreferences.isEnabled && position == 0) {
            VIEW_TYPE_INTRODUCTION
        } else {
            super.getItemViewType(position)
        }

    override fun onVisibilityTrackerAttached(visibilityTracker: VisibilityTracker) {
        super.onVisibilityTrackerAttached(visibilityTracker)

        visibilityTracker.listener = object : VisibilityTracker.VisibilityListener {
            override fun onVisibilityChanged(obscuredImpressions: List<VisibilityTracker.Impression>, trackedImpressions: MutableSet<String>) {
                val filteredImpressions = obscuredImpressions.filter { impression ->
                    val item = impression.value as? InboxItem
                    val partnerId = item?.partnerId
                    // Non-InboxItem values pass with a null id and are skipped in the loop. Seen
                    // partners stay in the tracker's set across calls, so each one is reported
                    // once.
                    !trackedImpressions.contains(partnerId)
                }

                for (impression in filteredImpressions) {
                    val item = impression.value as? InboxItem ?: continue
                    val partnerId = item.partnerId
                    trackedImpressions.add(partnerId)

                    val event = item.inboxTrackingEvent(
                        position = impression.position,
                        partnerCount = inboxListSize,
                        title = "inbox",
                        action = "Inbox Message Viewed",
                        category = "inbox")

                    analyticsBroadcaster.sendEvent(event)
                }
            }
        }
    }

    override fun updateInboxIntroductionDismissed() {
        // The flag is set before the notification so that positionOffset is already 0 and
        // getItemCount is one lower when RecyclerView handles the removal.
        inboxPreferences.isEnabled = true
        notifyItemRemoved(0)
    }

    override fun getItem(index: Int): InboxItem
        = list[(index - positionOffset).coerceIn(0, list.size)]

    override fun getItemIdentifier(item: InboxItem): String
        = item.partnerId

    override fun onBindViewHolder(holder: AbstractInboxItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        holder.inboxItem = if (position == 0 && !inboxPreferences.isEnabled) {
            null
        } else {
            list[position - positionOffset]
        }
        val event = AnalyticsEvent()
        // The adapter position, not the list index, is reported: with the introduction shown, the
        // first message is position 1.
        event.put("position", position)
        event.put("partnerCount", inboxListSize)
        holder.trackingExtras = event

        holder.bind()
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): AbstractInboxItemViewHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        return when (viewType) {
            VIEW_TYPE_INTRODUCTION -> {
                val view = inflater.inflate(R.layout.view_inbox_introduction_message, viewGroup, false)
                // missingId names the view about to be looked up, so the exception reports the
                // first of the three that is absent.
                var missingId = R.id.inbox_introduction_message_body_textview
                if (ViewBindings.findChildViewById(view, R.id.inbox_introduction_message_body_textview) as TextView? != null) {
                    missingId = R.id.inbox_introduction_message_header_textview
                    val headerText = ViewBindings.findChildViewById(view, R.id.inbox_introduction_message_header_textview) as TextView?
                    if (headerText != null) {
                        missingId = R.id.view_collapsing_confirm_button_textview
                        val confirmText = ViewBindings.findChildViewById(view, R.id.view_collapsing_confirm_button_textview) as TextView?
                        if (confirmText != null) {
                            // The root must be a LinearLayout or this cast throws; the body text
                            // view is only checked, not passed to the binding.
                            val binding = TextPairBinding(view as LinearLayout, headerText, confirmText)
                            return InboxIntroductionViewHolder(binding).apply {
                                // Lets the row's dismiss click reach
                                // updateInboxIntroductionDismissed on this adapter.
                                callbacks = this@InboxAdapter
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }

            else -> {
                val binding = InboxAdapterItemBinding.inflate(inflater, viewGroup)
                InboxItemViewHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int
        = list.size + positionOffset

    interface InboxAdapterCallbacks {
        fun getCount(): Int
    }
}
