package com.beldevel.networking.exceptions

/**
 * Exception thrown when there is a connectivity issue
 */
class NetworkConnectivityException : RuntimeException {

    constructor(message: String) : super(message)

    /**
     * Keeps the original throwable as the cause, so its stack trace survives.
     */
    constructor(throwable: Throwable) : super(throwable)

}
