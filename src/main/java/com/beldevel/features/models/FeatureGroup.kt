/*
 * Flattens every key of every member feature into one list, which is rebuilt on each read.
 */
package com.beldevel.features.models

abstract class FeatureGroup<T> {
  abstract val features: Set<Feature>

  val keys: List<String> get() {
    val keys: MutableList<String> = mutableListOf()

    for (feature in features) {
      keys.addAll(feature.keys.toList())
    }

    return keys
  }
}
