/*
 * Unchecked exception for user photo download errors that logs as it is built: the first
 * constructor logs the cause, the second a formatted message.
 */
package com.beldevel.account.photo.exceptions

import logging.Logger

internal class DownloadUserPhotoInternalException : RuntimeException {

  constructor(cause: Throwable) : super(cause) {
    Logger.logError(cause, "There was an error downloading the User's photo")
  }

  constructor(detailMessage: String) : super(detailMessage) {
    Logger.logFormatted("Error downloading user's photo: %s", detailMessage)
  }

}
