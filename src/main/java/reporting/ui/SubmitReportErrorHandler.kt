/*
 * Logs a failed report request with its exception; emits nothing to the collector.
 */
package reporting.ui

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
class SubmitReportErrorHandler {
    suspend operator fun invoke(collector: FlowCollector<Unit>, failure: Throwable) {
        Logger.exception(failure, "Report Post Request Failed")
    }
}
