package com.beldevel.access.exceptions

/**
 * IllegalStateException subtype with no message, distinguishable only by its class.
 */
class NotVerifiedOrSuspendedException : IllegalStateException()
