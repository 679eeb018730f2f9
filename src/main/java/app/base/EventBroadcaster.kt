package app.base

import android.content.Intent
import com.beldevel.analytics.AnalyticsEvent

/**
 * Sends analytics events or raw intents to registered receivers; sendEvent converts and delegates
 * to sendIntent.
 */
interface EventBroadcaster {

    /**
     * This method creates a new [Intent] and uses it to invoke [sendIntent]
     *
     * @param AnalyticsEvent - The [AnalyticsEvent] to copy their values into an [Intent] to pass to [sendIntent]
     */
    fun sendEvent(AnalyticsEvent: AnalyticsEvent)

    /**
     * This method broadcasts the supplied [Intent]
     *
     * @param intent - This is the [Intent] to broadcast to registered [BroadcastReceiver]s
     */
    fun sendIntent(intent: Intent)
}
