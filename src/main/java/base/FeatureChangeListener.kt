package base

import app.features.FeatureStore
import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.Feature

/**
 * A FeatureManager listener that hears only of the features it observes. FeatureManager hands
 * every change to FeatureStore.setOverride.
 */
interface FeatureChangeListener : FeatureStore {
    val observedFeatures: Set<Feature>

    fun onFeatureChanged(feature: AbstractFeature, enabled: Boolean)

    override fun setOverride(feature: AbstractFeature, enabled: Boolean) {
        if (feature in observedFeatures) onFeatureChanged(feature, enabled)
    }

    override fun getAllFeatures(): Set<Feature> = observedFeatures
}
