/*
 * Logs a failure from loading a partner and otherwise ignores it.
 */
package competition

import logging.Logger

internal fun loadPartnerErrorHandler(it: Throwable) {
    Logger.logError(it)
}
