/*
 * An IllegalArgumentException that logs when built; with a cause, detailMessage is only logged,
 * and the exception's message comes from the cause.
 */
package com.beldevel.account.photo.exceptions

import logging.Logger

internal class UploadPhotoInternalException : IllegalArgumentException {

  constructor(detailMessage: String) : super(detailMessage) {
    Logger.logMessage(detailMessage)
  }

  constructor(cause: Exception, detailMessage: String) : super(cause) {
    Logger.logThrowable(this, detailMessage)
  }

}
