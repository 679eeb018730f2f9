/*
 * Sends analytics events and a log-out signal as in-process broadcasts through
 * LocalBroadcastManager. Each event is first turned into an Intent, then broadcast unchanged.
 */
package app.base

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beldevel.analytics.AnalyticsEvent

class AnalyticsBroadcaster(private val unidaysBroadcastManager: LocalBroadcastManager) : EventBroadcaster {

    override fun sendEvent(analyticsEvent: AnalyticsEvent) = sendIntent(analyticsEvent.toIntent())

    override fun sendIntent(intent: Intent) { unidaysBroadcastManager.sendBroadcast(intent) }

    fun logOut() {
        // The log-out broadcast repeats its action string as the event-name extra, so receivers
        // that key on that extra also see it.
        unidaysBroadcastManager.sendBroadcast(Intent().setAction("com.beldevel.LOG_OUT_EVENT").putExtra(
                "com.beldevel.EVENT_EXTRA_NAME",
                "com.beldevel.LOG_OUT_EVENT"))
    }
}
