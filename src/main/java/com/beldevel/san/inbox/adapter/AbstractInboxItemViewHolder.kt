package com.beldevel.san.inbox.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import d4.a_2

/**
 * inboxItem is set before bind(). The fragment calls notifyRecyclerViewPause from its onPause.
 */
abstract class AbstractInboxItemViewHolder(
        binding: a_2
) : RecyclerView.ViewHolder(binding.b()) {

    abstract var inboxItem: InboxItem?
    var trackingExtras: AnalyticsEvent? = null

    val context: Context
            = binding.b().context

    abstract fun bind()

    abstract fun notifyRecyclerViewPause()
}
