/*
 * Default inbox row. Binding sets click listeners on the logo and the row, and each sends an inbox
 * analytics broadcast with the row's tracking extras before starting an activity. A row click also
 * marks the item read and rebinds before opening the partner thread, while a logo click leaves the
 * read state alone and opens the partner page. Exceptions in either path are logged, not rethrown.
 */
package com.beldevel.san.inbox.adapter

import android.view.View
import app.ui.binding.InboxAdapterItemBinding
import logging.Logger
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.tracking.inboxTrackingEvent

class InboxItemViewHolder(binding: InboxAdapterItemBinding)

    : BaseInboxViewHolder(binding) {

    override fun bindLogoClick() {
        val item = inboxItem ?: return

        // The lambda keeps the item bound now until the next bind replaces the listener.
        logoCircularImageView.setOnClickListener { view -> onLogoClick(holder = this, item, view) }
        applyImageSkelly(false)
    }

    override fun bindViewClick() {
        val item = inboxItem ?: return
        itemView.setOnClickListener { view -> onViewClick(holder = this, item, view) }
    }

    fun onViewClick(holder: InboxItemViewHolder, item: InboxItem, view: View) {
        runCatching {
            val event = item.inboxTrackingEvent(
                    extras = holder.trackingExtras,
                    category = "inbox",
                    action = "Inbox Message Clicked",
                    title = "inbox")

            holder.broadcaster.sendBroadcast(event.toIntent())

            // Cleared after the broadcast, so the click is tracked even if the launch below fails.
            item.unread = false
            holder.bind()

            val context = view.context
            context.startActivity(with(holder) { item.buildPartnerThreadIntent(context) })
        }.exceptionOrNull()?.let { throwable ->
            Logger.e(throwable, "Couldn't launch inbox thread for $item")
        }
    }

    private fun onLogoClick(holder: InboxItemViewHolder, item: InboxItem, view: View) {
        runCatching {
            val event = item.inboxTrackingEvent(
                extras = holder.trackingExtras,
                category = "inbox",
                action = "Inbox Partner Clicked",
                title = "inbox")

            holder.broadcaster.sendBroadcast(event.toIntent())

            val context = view.context
            context.startActivity(with(holder) { item.buildPartnerPageIntent(context) })
        }.exceptionOrNull()?.let { throwable ->
            Logger.e(throwable, "Couldn't launch partner page for $item")
        }
    }
}
