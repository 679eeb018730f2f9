package com.beldevel.access.exceptions

/**
 * Plain unchecked exception with no message or cause; catch it by type.
 */
class ErrorInResultAccessException : RuntimeException()
