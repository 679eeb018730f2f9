package com.beldevel.access.exceptions

/**
 * IllegalStateException subtype with no message, so IllegalStateException handlers also catch it.
 */
class BadDeviceException : IllegalStateException()
