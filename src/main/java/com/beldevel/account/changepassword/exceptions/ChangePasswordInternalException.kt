/*
 * Runtime exception that logs when built: either a throwable with its message, or a plain message.
 */
package com.beldevel.account.changepassword.exceptions

import logging.Logger

class ChangePasswordInternalException : RuntimeException {

  constructor(e: Throwable) : super() {
    Logger.logException(e, e.message)
  }

  constructor(errorMessage: String) : super() {
    Logger.logMessage(errorMessage)
  }
}
