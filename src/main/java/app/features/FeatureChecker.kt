/*
 * Single-method interface that answers whether a given feature is enabled.
 */
package app.features

import com.beldevel.features.models.AbstractFeature

fun interface FeatureChecker<F: AbstractFeature> {
    fun isFeatureEnabled(feature: AbstractFeature): Boolean
}
