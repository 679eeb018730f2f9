/*
 * Keeps the stored list of joined experiments in step with the remote android_experiments list and
 * reports joins to analytics. syncExperiments adds newly offered experiments that have no
 * activation event and tracks a join for each. It then drops stored experiments that are no longer
 * offered, saves the list, and writes the non-blank variants of the stored experiments into the
 * tracking traits. trackExperimentJoin does nothing unless the experiment's variant property
 * resolves to a non-blank string.
 */
package app.features

import account.AccountInfo
import com.beldevel.analytics.AnalyticsEvent
import com.beldevel.features.models.FirebaseExperimentItem
import com.beldevel.features.models.FirebaseExperimentList
import app.analytics.AnalyticsTracker
import app.analytics.TrackingTraitsStore

internal class ExperimentManager(
    private val remoteConfig: FeatureManager,
    private val experimentActivationLogger: ExperimentItemHandler,
    private val analyticsTracker: AnalyticsTracker,
    private val userStateProvider: AccountInfo,
    private val remotePreferences: TrackingTraitsStore,
    private val experimentStore: ExperimentStore
) {

    fun trackExperimentJoin(item: FirebaseExperimentItem) {
        // An empty or blank variant returns early, so nothing is logged and no event is tracked.
        val variant = remoteConfig.getString(item.variantProperty, "").takeUnless { it.isNullOrBlank() } ?: return
        experimentActivationLogger.handleExperimentItem(item)
        val event = AnalyticsEvent("variant" to variant).apply {
            category = "firebase"
            action = "Joined Experiment"
            label = item.identifier
        }
        analyticsTracker.trackEvent(event)
    }

    fun getMarketingOptInExperiments(): FirebaseExperimentList {
        val possible = remoteConfig.getExperiments(
            "android_experiments",
            FirebaseExperimentList(ArrayList())
        )
        // Keeps only experiments activated by the marketing opt-in selection event.
        return FirebaseExperimentList(possible.experiments
            .filter { it.activationEvent == "activationEvent_marketingOptInSelected" }
            .toMutableList())
    }

    fun syncExperiments() {
        val possible = remoteConfig.getExperiments(
            "android_experiments",
            FirebaseExperimentList(ArrayList())
        )
        val toStore = ArrayList(experimentStore.loadExperiments().experiments)

        // Experiments that have an activation event are never added here.
        possible.experiments
            .filter { it.activationEvent.isNullOrBlank() }
            .filterNot { it in experimentStore.loadExperiments().experiments }
            .forEach {
                toStore += it
                trackExperimentJoin(it)
            }

        // Compares with equals. Example: stored [A, B] and remote [B, C], where C has no
        // activation event, leaves [B, C].
        toStore.retainAll(possible.experiments)

        experimentStore.saveExperiments(FirebaseExperimentList(toStore.toMutableList()))

        val traits = remotePreferences.traits.apply {
            // Reloads the list just saved. Variants that resolve to an empty string are left out,
            // and the rest are joined with commas.
            traitsMap["variant"] = experimentStore.loadExperiments().experiments
                .filter { remoteConfig.getString(it.variantProperty, "")!!.isNotEmpty() }
                .mapNotNull { remoteConfig.getString(it.variantProperty, "").takeUnless { it.isNullOrBlank() } }
                .joinToString(",")
        }

        remotePreferences.traits = traits
    }
}
