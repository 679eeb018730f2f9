/*
 * Turns each screen report into an intent with the screen name and optional extras, then sends it
 * through the injected LocalBroadcastManager, which delivers it only within this app's process.
 */
package app.analytics

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** Broadcasts TRACK_SCREEN_NAME_EVENT with the extras the analytics receiver reads. */
class IntentScreenNameBroadcaster(
    private val broadcastManager: LocalBroadcastManager
) : ScreenNameBroadcaster {

    override fun broadcastScreen(screenName: String, extras: HashMap<String, Any>?) {
        val intent = Intent("com.beldevel.TRACK_SCREEN_NAME_EVENT").putExtra("screenName", screenName)
        // Null extras leave the "extras" key out of the intent entirely.
        if (extras != null) intent.putExtra("extras", extras)
        broadcastManager.sendBroadcast(intent)
    }
}
