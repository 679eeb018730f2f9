/*
 * On each match check, syncs user properties and then config through the FeatureManager, and it
 * reports a match for every intent.
 */
package feature.sync

import android.content.Context
import android.content.Intent
import app.base.ReceiverPredicate
import app.features.FeatureManager
import com.beldevel.features.receivers.FeatureManagerReceiver

class FeatureSyncReceiverHandler(private val syncer: FeatureManager)
    : ReceiverPredicate<FeatureManagerReceiver> {

    override fun matches(context: Context, intent: Intent): Boolean {
        syncer.syncUserProperties()
        syncer.syncConfig()
        return true
    }
}
