/*
 * A base view holder for inbox rows that holds the bound InboxItem and optional analytics extras,
 * takes its Context from the binding root, and leaves binding and pause handling to subclasses.
 */
package com.beldevel.san.inbox.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import androidx.viewbinding.ViewBinding

abstract class AbstractInboxItemViewHolder(
        binding: ViewBinding
) : RecyclerView.ViewHolder(binding.root) {

    abstract var inboxItem: InboxItem?
    var trackingExtras: AnalyticsEvent? = null

    val context: Context
            = binding.root.context

    abstract fun bind()

    abstract fun notifyRecyclerViewPause()
}
