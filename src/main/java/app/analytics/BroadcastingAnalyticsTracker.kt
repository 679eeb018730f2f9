package app.analytics

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beldevel.analytics.AnalyticsEvent

/**
 * [AnalyticsTracker] that broadcasts each event as TRACK_ANALYTICS_EVENT, which the analytics
 * receiver hands to the [AnalyticsManager]. Screen names and ad-impression URLs go through the
 * given broadcasters.
 */
class BroadcastingAnalyticsTracker(
    private val broadcastManager: LocalBroadcastManager,
    private val urlBroadcaster: UrlBroadcaster,
    private val screenNameBroadcaster: ScreenNameBroadcaster
) : AnalyticsTracker, UrlBroadcaster by urlBroadcaster, ScreenNameBroadcaster by screenNameBroadcaster {

    override fun trackEvent(event: AnalyticsEvent) {
        broadcastManager.sendBroadcast(
            Intent("com.beldevel.TRACK_ANALYTICS_EVENT").putExtra("analyticsEvent", event)
        )
    }
}
