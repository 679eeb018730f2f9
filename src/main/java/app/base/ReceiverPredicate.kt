/*
 * Tests whether a context and intent match, for a given receiver type.
 */
package app.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

interface ReceiverPredicate<in T : BroadcastReceiver> {
    fun matches(context: Context, intent: Intent): Boolean
}
