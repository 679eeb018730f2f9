/*
 * Logs a feature-check failure and emits nothing to the given collector.
 */
package app.features

import logging.Logger
import kotlinx.coroutines.flow.FlowCollector

class SyncConfigErrorHandler {

  suspend operator fun invoke(
    collector: FlowCollector<Unit>,
    error: Throwable
  ) {
    Logger.error("Failed checking features", error)
  }
}
