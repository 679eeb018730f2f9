/*
 * Completion handler that logs a failure cause and ignores a null cause.
 */
package app.lifecycle

import logging.Logger.Companion.logError as logThrowable

object LogErrorHandler : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        cause?.let { logThrowable(it) }
    }
}
