package com.beldevel.analytics.receivers

import android.content.Context
import android.content.Intent
import app.base.FilteredBroadcastReceiver
import app.base.ReceiverPredicate
import analytics.AnalyticsIntentReceiverHandler
import app.AppComponent
import app.di.AppInjector
import com.beldevel.MyApplication
import javax.inject.Inject

class AnalyticsReceiver : FilteredBroadcastReceiver() {
    override val actions
        get() = arrayOf(
            "com.beldevel.USER_STATE_CHANGED_EVENT",
            "com.beldevel.FIREBASE_EVENT",
            "com.beldevel.TRACK_SCREEN_NAME_EVENT",
            "com.beldevel.TRACK_ANALYTICS_EVENT",
            "com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EVENT",
            "com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT"
        )

    @Inject
    lateinit var analyticsReceiverDelegate: ReceiverPredicate<AnalyticsReceiver>

    /**
     * Calling isEnabled injects this receiver each time. analyticsReceiverDelegate is only set
     * here, so it must be read before handleBroadcast.
     */
    override fun isEnabled(): Boolean {
        AppInjector.from(context).inject(this)
        return true
    }

    override fun handleBroadcast(context: Context, intent: Intent) = analyticsReceiverDelegate.matches(context, intent)
}

/** Members injection of the receiver: the handler tracks through the app's AnalyticsManager. */
fun AppComponent.inject(target: AnalyticsReceiver) {
    target.analyticsReceiverDelegate = AnalyticsIntentReceiverHandler((application as MyApplication).analyticsManagerLazy.get())
}
