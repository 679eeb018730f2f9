package com.beldevel.access.exceptions

/**
 * Unchecked exception with no message or cause; its class alone signals the failure.
 */
class NotLoggedInException : RuntimeException()
