/*
 * Central feature-flag contract. Besides the inherited enabled check, it reads typed config values
 * by key with a caller-supplied fallback and returns structured values such as experiment lists
 * and internal-redirect settings. It also registers feature stores as listeners and exposes sync
 * entry points for config, user properties and link behaviour.
 */
package app.features

import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists

interface FeatureManager : FeatureChecker<AbstractFeature> {

    fun setup()

    fun addListener(listener: FeatureStore)

    fun removeListener(listener: FeatureStore)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getString(key: String, defaultValue: String): String

    fun getInt(key: String, defaultValue: Int): Int
    fun getAccessInternalRedirect(key: String,defaultValue: AccessInternalRedirect): AccessInternalRedirect

    fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList

    fun syncConfig()

    fun syncUserProperties()

    fun updateLinkBehaviour(linkBehaviourConfigSyncedData: LinkBehaviourConfigLists): LinkBehaviourConfigLists
}
