/*
 * Abstract IllegalArgumentException base whose every constructor calls Logger.e, so creating an
 * instance logs the error even if it is never thrown.
 */
package com.beldevel.account.forgotpassword.exceptions

import logging.Logger

abstract class ForgotPasswordBaseException : IllegalArgumentException {

    constructor(cause: Throwable) : super(cause) {
        Logger.e(this, cause.message)
    }

    constructor(message: String) : super(message) {
        Logger.e(this, message)
    }

    constructor() : super() {
        Logger.e(this, "ForgotPassword general exception thrown")
    }
}
