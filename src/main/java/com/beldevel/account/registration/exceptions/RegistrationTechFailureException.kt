package com.beldevel.account.registration.exceptions

import ms.Logger

/**
 * Logs through Logger.log when constructed, whether or not it is thrown.
 */
class RegistrationTechFailureException(message: String?) : IllegalArgumentException(message) {

    init {
        Logger.log(this, message)
    }
}
