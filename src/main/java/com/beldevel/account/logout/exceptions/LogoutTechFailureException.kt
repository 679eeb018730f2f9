package com.beldevel.account.logout.exceptions

/**
 * Thrown whenever a technical error has occurred during the logout flow.
 *
 * @param message Message to be logged when logging any exceptions.
 * @param cause Optional exception that may have caused the error.
 */
class LogoutTechFailureException @JvmOverloads constructor(
    message: String? = null,
    cause: Throwable? = null
) : RuntimeException(message, cause)
