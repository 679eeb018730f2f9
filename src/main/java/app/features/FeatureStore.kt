/*
 * Lists known features and lets a feature's enabled state be forced manually.
 */
package app.features

import com.beldevel.features.models.AbstractFeature
import com.beldevel.features.models.Feature

interface FeatureStore {
  fun setOverride(
    feature: AbstractFeature,
    enabled: Boolean
  )

  fun getAllFeatures(): Set<Feature>
}
