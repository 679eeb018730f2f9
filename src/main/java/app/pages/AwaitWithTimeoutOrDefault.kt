package app.pages

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

// With a default value a timeout yields that value; without one the timeout is thrown.
suspend fun <T> awaitWithTimeoutOrDefault(
    default: T?,
    timeout: Long,
    block: suspend () -> T
): T {
    return if (default != null) {
        // If block returns null, the default is returned as well, not only on timeout.
        withTimeoutOrNull(timeout) { block() } ?: default
    } else {
        withTimeout(timeout) { block() }
    }
}
