package com.beldevel.access.exceptions

/**
 * Unchecked exception without a message or cause; only its type carries meaning.
 */
class AccessInternalException : RuntimeException()
