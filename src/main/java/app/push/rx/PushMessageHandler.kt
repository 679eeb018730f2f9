/*
 * Receives a push data map with the push-enabled flag and reports whether it was handled.
 */
package app.push.rx

import android.content.Context

interface PushMessageHandler {

    fun handleNotification(context: Context, data: Map<String, String>, pushEnabled: Boolean): Boolean
}
