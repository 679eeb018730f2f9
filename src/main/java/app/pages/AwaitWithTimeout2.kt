package app.pages

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

// With a default value a timeout yields that value; without one the timeout is thrown.
suspend fun <T> awaitWithTimeout2(
    t: T?,
    timeout: Long,
    block: suspend () -> T
): T {
    return if (t != null) {
        // If block returns null, the default t is returned as well, not only on timeout.
        withTimeoutOrNull(timeout) { block() } ?: t
    } else {
        withTimeout(timeout) { block() }
    }
}
