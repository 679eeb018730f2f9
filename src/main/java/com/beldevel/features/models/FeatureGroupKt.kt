/*
 * Wraps the given features in a group, dropping duplicates through toSet.
 */
@file:JvmName("FeatureGroupKt")

package com.beldevel.features.models

fun featureGroup(vararg feature: Feature): FeatureGroup<Feature> = object: FeatureGroup<Feature>() {
  override val features: Set<Feature> = feature.toSet()
}
