/*
 * Turns each upstream Boolean into one Unit downstream. Before emitting, it runs feature checks
 * across the feature groups of the composite provider's AbstractFeaturesProvider instances.
 */
package app.features

import app.features2.AbstractFeaturesProvider
import com.beldevel.features.models.Feature
import kotlinx.coroutines.flow.FlowCollector

internal class SyncConfigCollector(
  private val collector: FlowCollector<Unit>,
  private val featureManager: CompositeFeaturesProvider
) : FlowCollector<Boolean> {

  /**
   * The Boolean itself is ignored, so every emission triggers the same pass.
   */
  override suspend fun emit(
    value: Boolean
  ) {
    // Every feature of every abstract provider is checked once; the results are not used.
    featureManager.getProviders()
      .filterIsInstance<AbstractFeaturesProvider<*>>()
      .map { provider -> provider.featureGroup }
      .flatMapTo(LinkedHashSet<Feature>()) { group -> group.features }
      .forEach { feature ->
        featureManager.isFeatureEnabled(feature)
      }
    // Reached only after every check returns, so downstream sees one Unit per upstream value.
    collector.emit(Unit)
  }
}
