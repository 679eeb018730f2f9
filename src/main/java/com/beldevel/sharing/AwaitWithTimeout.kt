package com.beldevel.sharing

import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Helper suspend function to return a default value on a timeout, or to fail on a timeout when there is none
 */
suspend fun <T> awaitWithTimeout(defaultValue: T?, timeout: Long, block: suspend () -> T?): T? {
    return supervisorScope {
        // Without a default a timeout throws TimeoutCancellationException. With one, a timeout or
        // a null result both return the default.
        if (defaultValue == null) {
            withTimeout(timeout) { block() }
        } else {
            withTimeoutOrNull(timeout) { block() } ?: defaultValue
        }
    }
}
