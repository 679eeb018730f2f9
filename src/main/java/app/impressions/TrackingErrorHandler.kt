package app.impressions

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

class TrackingErrorHandler{

    /**
     * The error is logged and turned into a false result, not rethrown, so the collector still
     * gets an outcome.
     */
    suspend fun handle(
        collector: FlowCollector<Boolean>,
        error: Throwable
    ) {
        Logger.error(error)
        // report the failure as an unsuccessful attempt
        collector.emit(false)
    }

}
