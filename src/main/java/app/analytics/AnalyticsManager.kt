package app.analytics

import android.os.Bundle
import app.analytics2.FirebaseEvent
import com.beldevel.analytics.AnalyticsEvent

/**
 * The app's analytics front, fed by the analytics broadcasts: who the user is, screens, events,
 * campaign links and Firebase events.
 */
interface AnalyticsManager {
    /** Sets the analytics client up; called once from application start. */
    fun start()

    /** Sends the current user id with the user's traits. */
    fun identify()

    fun trackScreen(screenName: String, extras: Map<String, Any>?)

    fun trackEvent(event: AnalyticsEvent)

    /** Keeps the UTM campaign of a link that opened the app for the events that follow. */
    fun captureCampaign(link: String)

    fun trackFirebaseEvent(event: FirebaseEvent, arguments: Bundle)
}
