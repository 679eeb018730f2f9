/*
 * Unchecked exception that writes to Logger.e while it is being constructed, from either
 * constructor, so the log entry appears even if the instance is never thrown.
 */
package com.beldevel.account.registration.exceptions

import logging.Logger

class RegistrationInternalException : RuntimeException {

    constructor(message: String?) : super(message) {
        Logger.e(this, message)
    }

    /**
     * The logged text is the cause's own message, which may be null.
     */
    constructor(cause: Throwable) : super(cause) {
        Logger.e(this, cause.message)
    }
}
