package com.beldevel.networking.exceptions

/**
 * Network failure reason was Borked.
 */
open class BorkedNetworkException : RuntimeException {

    /**
     * Keeps the original failure as the cause, so its stack trace survives.
     */
    constructor(e: Throwable) : super(e)

    constructor(message: String) : super(message)

}
