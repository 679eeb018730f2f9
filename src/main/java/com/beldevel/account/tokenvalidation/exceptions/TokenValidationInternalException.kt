/*
 * Logs the given error and its message as soon as the exception is constructed.
 */
package com.beldevel.account.tokenvalidation.exceptions

import logging.Logger

internal class TokenValidationInternalException(
    error: Throwable,
) : RuntimeException() {
    init {
        Logger.e(error, error.message)
    }
}
