@file:JvmName("FirebaseEventBroadcast")
package app.extensions

import android.content.Intent
import android.os.Bundle
import app.analytics2.FirebaseEvent
import app.base.EventBroadcaster

/**
 * Sends a Firebase event over the local broadcast the analytics receiver listens to
 * ("com.beldevel.FIREBASE_EVENT", read by AnalyticsIntentReceiverHandler).
 */
fun EventBroadcaster.sendEvent(event: FirebaseEvent, arguments: Bundle) {
    sendIntent(
        Intent("com.beldevel.FIREBASE_EVENT")
            .putExtra("firebaseEventNameKey", event.eventName)
            .putExtra("firebaseEventArgumentsKey", arguments)
    )
}
