package com.beldevel.features.providers

import com.beldevel.features.models.AbstractFeature

/**
 * Local feature provider accounts for features that will be managed (updated) by local clients.
 */
interface ILocalFeaturesProvider : IFeaturesProvider<AbstractFeature> {

    /**
     * Updates [feature] to be enabled/disabled [enabled].
     * Returns true if updates processed otherwise false.
     */
    fun updateFeature(feature: AbstractFeature, enabled: Boolean): Boolean

    /**
     * Indicates if [feature] is enabled.
     */
    override fun isFeatureEnabled(feature: AbstractFeature): Boolean
}
