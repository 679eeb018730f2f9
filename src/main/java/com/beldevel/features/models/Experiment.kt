/*
 * Ties each experiment to a key and the features it covers; getByFeature returns the first
 * experiment that lists the given feature, or null.
 */
package com.beldevel.features.models

enum class Experiment(
  val key: String,
  val requiresVerified: Boolean = false,
  val relatedFeatures: Set<Feature> = setOf()
) {
  FeedOrdering("feedOrdering", relatedFeatures = setOf(Feature.FeedOrderingEnabled));

  /**
   * For FeedOrdering these are activationEvent_feedOrdering and experimentVariant_feedOrdering.
   */
  val activationEvent = "activationEvent_$key"
  val variantKey = "experimentVariant_$key"

  companion object {
    @JvmStatic
    fun getByFeature(feature: AbstractFeature): Experiment? {
      return Experiment.values().find { experiment ->
        experiment.relatedFeatures.any {
          it == feature
        }
      }
    }
  }
}
