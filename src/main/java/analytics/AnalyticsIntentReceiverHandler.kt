/*
 * Routes analytics broadcasts to the AnalyticsManager by Intent action. Each recognised action
 * reads its payload from the extras and calls one tracker method. matches returns true when the
 * action was handled and false otherwise, so the receiver can tell the Intents it claimed from the
 * ones it should ignore.
 */
package analytics

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.analytics2.FirebaseEvent
import app.base.ReceiverPredicate
import app.ui.util.getStringExtraOrEmpty
import app.ui.util.getStringExtraOrNull
import app.ui.util.hasAnyAction
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.analytics.receivers.AnalyticsReceiver

/**
 * Handles Intents parsed via [AnalyticsReceiver].
 */
internal class AnalyticsIntentReceiverHandler(
    private val tracker: AnalyticsManager
) : ReceiverPredicate<AnalyticsReceiver> {

    override fun matches(context: Context, intent: Intent): Boolean {
        // Branches are tested top to bottom, and only the first matching action runs.
        when {
            hasAnyAction(intent, "com.beldevel.USER_STATE_CHANGED_EVENT") -> {
                tracker.identify()
                return true
            }
            hasAnyAction(intent, "com.beldevel.TRACK_SCREEN_NAME_EVENT") -> {
                val screenName = getStringExtraOrEmpty(intent, "screenName")
                // Extras that are absent or are not a HashMap become null instead of failing the
                // cast.
                @Suppress("UNCHECKED_CAST")
                val extras = intent.getSerializableExtra(
                    "extras"
                ) as? HashMap<String, Any>
                // A missing screenName reads as empty and is skipped, yet the Intent still counts
                // as handled.
                if (screenName.isNotEmpty()) {
                    tracker.trackScreen(screenName, extras)
                }
                return true
            }
            hasAnyAction(intent, "com.beldevel.TRACK_ANALYTICS_EVENT") -> {
                // A missing event is dropped silently, and the branch still returns true.
                intent.getParcelableExtra<AnalyticsEvent?>("analyticsEvent")?.let(tracker::trackEvent)
                return true
            }
            hasAnyAction(intent, "com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EVENT") -> {
                intent.getStringExtra("com.beldevel.TRACK_CAMPAIGN_ANALYTICS_EXTRA_KEY")
                    ?.let(tracker::captureCampaign)
                return true
            }
            hasAnyAction(intent, "com.beldevel.TRACK_CONTENT_ANALYTICS_EVENT") -> {
                intent.getParcelableExtra<AnalyticsEvent?>("contentAnalyticsEvent")?.let(tracker::trackEvent)
                return true
            }
            hasAnyAction(intent, "com.beldevel.FIREBASE_EVENT") -> {
                val eventName = getStringExtraOrNull(intent, "firebaseEventNameKey")
                // Absent arguments fall back to an empty Bundle, so the tracker never receives
                // null.
                val eventArguments = when {
                    "firebaseEventArgumentsKey".isNotBlank() ->
                        intent.getBundleExtra("firebaseEventArgumentsKey")
                    else -> null
                } ?: Bundle()
                if (!eventName.isNullOrBlank()) {
                    // The name is matched against each FirebaseEvent's eventName. A blank or
                    // unknown name falls through to return false, unlike the other branches.
                    val firebaseEvent = FirebaseEvent.values()
                        .firstOrNull { it.eventName == eventName }
                    if (firebaseEvent != null) {
                        tracker.trackFirebaseEvent(firebaseEvent, eventArguments)
                        return true
                    }
                }
            }
        }
        return false
    }
}
