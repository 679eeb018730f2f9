/*
 * Row holder for the inbox introduction message. It injects its analytics broadcaster at
 * construction, bolds the first text on bind and makes the second text a dismiss control.
 * Dismissing sends an analytics event and then asks the callbacks, set by the adapter, to drop the
 * row.
 */
package com.beldevel.san.inbox.adapter

import android.graphics.Typeface
import app.base.AnalyticsBroadcaster
import app.AppComponent
import app.di.AppInjector
import inbox.di.inboxInjector
import app.ui.binding.TextPairBinding
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.san.inbox.models.InboxItem
import javax.inject.Inject

class InboxIntroductionViewHolder(private val binding: TextPairBinding)

    : AbstractInboxItemViewHolder(binding) {

    @Inject
    lateinit var broadcaster: AnalyticsBroadcaster

    var callbacks: InboxIntroductionCallbacks? = null

    override var inboxItem: InboxItem? = null

    init {
        // Fills the lateinit broadcaster; reading it before injection would throw.
        AppInjector.from(itemView.context).inject(this)
    }

    override fun bind() {
        binding.firstText.setTypeface(binding.firstText.typeface, Typeface.BOLD)
        // Rebinding replaces this listener rather than adding another one.
        binding.secondText.setOnClickListener { onDismissClick(holder = this) }
    }

    override fun notifyRecyclerViewPause() {
        // No-op
    }

    private fun onDismissClick(holder: InboxIntroductionViewHolder) {
        val event = AnalyticsEvent()
        event.action = "Dismiss Inbox Welcome"
        event.category = "inbox"
        event.label = "success"
        holder.broadcaster.sendEvent(event)

        // With no callbacks set, the event is still sent but the row stays.
        holder.callbacks?.updateInboxIntroductionDismissed()
    }

    interface InboxIntroductionCallbacks {
        fun updateInboxIntroductionDismissed()
    }

    companion object {
        /** The dismiss text's click as ActionClickListener's default branch runs it. */
        @JvmStatic
        fun onIntroductionClick(holder: InboxIntroductionViewHolder, view: android.view.View) = holder.onDismissClick(holder)
    }
}

/** Members injection through the inbox sub-component. */
fun AppComponent.inject(target: InboxIntroductionViewHolder) = inboxInjector().injectInboxIntroductionViewHolder(target)
