/*
 * Cold flow: collecting it collects upstream through a SyncConfigCollector, so feature checks run
 * only during collection.
 */
package app.features

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SyncConfigFlow(
  private val upstream: Flow<Boolean>,
  private val featureManager: CompositeFeaturesProvider
) : Flow<Unit> {
  override suspend fun collect(
    collector: FlowCollector<Unit>
  ) {
    upstream.collect(
      SyncConfigCollector(collector, featureManager)
    )
  }
}
