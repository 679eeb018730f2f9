package com.beldevel.access.exceptions

/**
 * Open unchecked exception, so subclasses can share one catch clause.
 */
open class OutOfCodesException : RuntimeException()
