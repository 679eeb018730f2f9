/*
 * Logs its cause when constructed; the text goes only to the logger, not into the exception's
 * message.
 */
package com.beldevel.settings.ads.exceptions

import logging.Logger

class ProgrammaticAdsSettingsTechFailureException : RuntimeException {
    constructor(error: String) {
        Logger.logMessage(error)
    }

    constructor(exception: Exception) {
        Logger.logException(exception, exception.message)
    }
}
