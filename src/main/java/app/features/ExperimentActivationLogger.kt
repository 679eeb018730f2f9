/*
 * Logs the item's activationEvent name to Firebase Analytics with an empty parameter Bundle. Items
 * with no activationEvent log nothing.
 */
package app.features

import account.AccountInfo
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.beldevel.features.models.FirebaseExperimentItem

internal class ExperimentActivationLogger(
    private val analytics: FirebaseAnalytics,
    private val userStateProvider: AccountInfo
) : ExperimentItemHandler {

    override fun handleExperimentItem(item: FirebaseExperimentItem) {
        item.activationEvent?.let {
            analytics.logEvent(it, Bundle())
        }
    }

}
