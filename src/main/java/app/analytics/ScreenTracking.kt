package app.analytics

import android.content.Intent
import app.base.EventBroadcaster

/**
 * Reports the screen of [provider] (its tracking name) to the analytics receiver, when the screen
 * asks to be reported automatically; a null provider reports nothing.
 */
fun EventBroadcaster.trackScreenName(provider: ScreenNameProvider?) {
    if (provider != null && provider.shouldAutomaticallyReportScreenName()) {
        trackScreenName(provider.getScreenTrackingName(), hashMapOf())
    }
}

/** Reports [screenName] with [extras] to the analytics receiver; a blank name is not tracked there. */
fun EventBroadcaster.trackScreenName(screenName: String, extras: HashMap<String, String>) {
    val intent = Intent("com.beldevel.TRACK_SCREEN_NAME_EVENT").putExtra("screenName", screenName)
    if (extras.isNotEmpty()) intent.putExtra("extras", extras)
    sendIntent(intent)
}
