package app.impressions

import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * Logs the error and emits 0 instead.
 */
val RemoveExpiredImpressionsErrorHandler: suspend FlowCollector<Int>.(Throwable) -> Unit = { error ->
    Logger.i(error)
    emit(0)
}
