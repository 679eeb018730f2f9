package com.beldevel.access.exceptions

/**
 * Unchecked exception, built either by wrapping a cause or from a message.
 */
class AccessTechFailureException : RuntimeException {
    constructor(throwable: Throwable) : super(throwable)
    constructor(detailMessage: String) : super(detailMessage)
}
