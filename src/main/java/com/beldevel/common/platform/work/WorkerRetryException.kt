/*
 * Abstract exception that reports errorMessage as its message and rootCause as its cause.
 */
package com.beldevel.common.platform.work

public abstract class WorkerRetryException(val errorMessage: String) : Exception() {
    val rootCause: Throwable? = null

    override val cause: Throwable?
        get() = rootCause

    final override val message: String
        get() = errorMessage
}
