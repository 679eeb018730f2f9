package com.beldevel.account.registration.exceptions

import logging.Logger

/**
 * Logs through Logger.logError when constructed, whether or not it is thrown.
 */
class RegistrationTechFailureException(message: String?) : IllegalArgumentException(message) {

    init {
        Logger.logError(this, message)
    }
}
