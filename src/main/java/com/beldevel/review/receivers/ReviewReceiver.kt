package com.beldevel.review.receivers

import android.content.Context
import android.content.Intent
import javax.inject.Inject
import reviewreceiver.ReviewReceiverDelegate
import app.di.AppInjector
import app.base.FilteredBroadcastReceiver

class ReviewReceiver : FilteredBroadcastReceiver() {

    @Inject
    lateinit var reviewReceiverDelegate: ReviewReceiverDelegate

    override fun handleBroadcast(context: Context, intent: Intent): Boolean =
        reviewReceiverDelegate.handle(context, intent)

    /**
     * Lists the four action strings for this receiver. Handling of each is left to the delegate.
     */
    override val actions: Array<String> get() = arrayOf(
        "com.beldevel.DISMISS_REVIEW", "com.beldevel.TRIGGER_REVIEW_NOTIFICATION",
        "com.beldevel.GO_TO_REVIEW_PAGE", "com.beldevel.GO_TO_PLAY_STORE"
    )

    /**
     * Injection happens here, so reviewReceiverDelegate is set only once this has run. It always
     * returns true.
     */
    override fun isEnabled() = run {
        AppInjector.from(context).inject(this)
        true
    }
}
