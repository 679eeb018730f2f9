package com.beldevel.features.providers

import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.AccessInternalRedirect
import com.beldevel.features.models.FirebaseExperimentList
import com.beldevel.features.models.LinkBehaviourConfigLists
import app.features.FeatureChecker
import kotlinx.coroutines.flow.Flow

/**
 * Generic interface implemented for each source of feature by type of feature it provides.
 */
interface IFeaturesProvider<T : AbstractFeature> : FeatureChecker<T> {

    /**
     * Priority of this provider, the higher the one is prioritised over other.
     */
    val priority: Int

    /**
     * Initial setup.
     */
    fun setup()

    /**
     * Syncs the config values of this provider.
     */
    fun syncConfig(): Flow<Boolean>

    /**
     * Syncs user properties.
     */
    fun syncUserProperties()

    /**
     * Indicates whether this provider can resolve the value for the [key].
     */
    fun canResolveKey(key: String): Boolean

    /**
     * Resolves and returns the actual boolean value for the key.
     */
    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    /**
     * Resolves and returns the actual integer value for the key.
     */
    fun getInt(key: String, defaultValue: Int): Int

    /**
     * Resolves and returns the actual string value for the key.
     */
    fun getString(key: String, defaultValue: String): String

    /**
     * Resolves and returns the list of links for the key.
     */
    fun getLinkBehaviourConfigLists(key: String, defaultValue: LinkBehaviourConfigLists): LinkBehaviourConfigLists

    /**
     * Returns the access internal redirects for the key.
     */
    fun getAccessInternalRedirect(key: String, defaultValue: AccessInternalRedirect): AccessInternalRedirect

    /**
     * Returns the experiments for the key.
     */
    fun getExperiments(key: String, defaultValue: FirebaseExperimentList): FirebaseExperimentList
}
