/*
 * Logs a config-sync failure and emits nothing to the given collector.
 */
package app.features

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class SyncFlowErrorHandler {

  suspend operator fun invoke(
    collector: FlowCollector<Unit>,
    error: Throwable
  ) {
    Logger.error("Failed syncing config", error)
  }
}
