/*
 * Its init block logs the message through Logger.e as soon as an instance is created, before any
 * throw.
 */
package com.beldevel.account.login.exceptions

import logging.Logger

class LoginInternalException(message: String = "") : BorkedLoginOtherException(message) {

    init {
        Logger.e(this, message)
    }
}
