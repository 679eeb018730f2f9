/*
 * Item row for the my-brands inbox. Binding attaches click listeners to the logo and to the whole
 * row, and each click sends a my-brands analytics broadcast, marks the item read, rebinds the row
 * and starts the partner page. Any exception in those steps is logged, not rethrown. The companion
 * exposes both handlers as static methods for Java callers.
 */
package com.beldevel.san.inbox.adapter

import android.view.View
import app.ui.binding.InboxAdapterItemBinding
import logging.Logger
import com.beldevel.san.inbox.models.InboxItem
import com.beldevel.san.inbox.tracking.inboxTrackingEvent

class BelreTiaItemViewHolder(binding: InboxAdapterItemBinding)

    : BaseInboxViewHolder(binding) {

    override fun bindLogoClick() {
        val item = inboxItem ?: return
        // Without an item or a logo view, no listener is set and applyImageSkelly(false) does not
        // run.
        val logoView = logoCircularImageView ?: return

        // The lambda captures the item bound now, and a later rebind replaces the listener.
        logoView.setOnClickListener { view -> onLogoClick(holder = this, item, view) }
        applyImageSkelly(false)
    }

    override fun bindViewClick() {
        val item = inboxItem ?: return
        itemView.setOnClickListener { view -> onViewClick(holder = this, item, view) }
    }

    /**
     * Renames the JVM method so it does not clash with the static onLogoClick that the companion
     * generates with the same parameters.
     */
    @JvmName("handleLogoClick")
    private fun onLogoClick(holder: BelreTiaItemViewHolder, item: InboxItem, view: View) {
        runCatching {
            val event = item.inboxTrackingEvent(
                extras = holder.trackingExtras,
                category = "my-brands",
                action = "My Brands Partner Clicked",
                title = "my brands")

            holder.broadcaster.sendBroadcast(event.toIntent())

            // Runs after the broadcast, so the click is tracked even if the launch below fails;
            // the rebind then redraws the row as read.
            item.unread = false
            holder.bind()

            val context = view.context
            context.startActivity(with(holder) { item.buildPartnerPageIntent(context) })
        }.exceptionOrNull()?.let { throwable ->
            Logger.e(throwable, "Couldn't launch partner page for $item")
        }
    }

    @JvmName("handleViewClick")
    private fun onViewClick(holder: BelreTiaItemViewHolder, item: InboxItem, view: View) {
        runCatching {
            val event = item.inboxTrackingEvent(
                extras = holder.trackingExtras,
                category = "my-brands",
                action = "My Brands Message Clicked",
                title = "my brands")

            holder.broadcaster.sendBroadcast(event.toIntent())

            item.unread = false
            holder.bind()

            val context = view.context
            context.startActivity(with(holder) { item.buildPartnerPageIntent(context) })
        }.exceptionOrNull()?.let { throwable ->
            Logger.e(throwable, "Couldn't launch my brands thread for $item")
        }
    }

    /**
     * Each function forwards to the private handler on the holder it is given.
     */
    companion object {
        /** The row's click as OnlineClickListener kind 5 runs it. */
        @JvmStatic
        fun onViewClick(holder: BelreTiaItemViewHolder, item: InboxItem, view: View) = holder.onViewClick(holder, item, view)

        /** The logo's click as PartnerClickListener's default branch runs it. */
        @JvmStatic
        fun onLogoClick(holder: BelreTiaItemViewHolder, item: InboxItem, view: View) = holder.onLogoClick(holder, item, view)
    }
}
