/*
 * An unchecked exception that logs on construction: either the given exception with its message,
 * or a fixed line when no exception is given.
 */
package com.beldevel.account.tokenvalidation.exceptions

import logging.Logger

internal class TokenValidationTechFailureException : RuntimeException {
    constructor(exception: Exception) {
        Logger.e(exception, exception.message)
    }

    constructor() {
        Logger.log("Response was not successful")
    }
}
