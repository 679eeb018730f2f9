package app.analytics

import com.beldevel.analytics.AnalyticsEvent

/**
 * Sends analytics events from screens, view models and adapters to the app's analytics receiver.
 */
interface AnalyticsTracker {
    fun trackEvent(event: AnalyticsEvent)
}
