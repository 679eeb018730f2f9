/*
 * Logs a load failure through Logger.d and emits nothing to the collector.
 */
package competition

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class LoadCompetitionErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        Logger.d(throwable)
    }
}
