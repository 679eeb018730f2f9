package app.account2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Runs [block] within [timeout]; with a [defaultValue] a timeout or null result yields it,
 * without one a timeout throws.
 */
suspend fun <T> CoroutineScope.awaitWithTimeout(
    defaultValue: T?,
    timeout: Long,
    block: suspend () -> T?
)
        : T? {
    // With a default, a timeout or a null block result both yield the default. Without one, a
    // timeout throws.
    return defaultValue?.let { default ->
        withTimeoutOrNull(timeout) {
            block()
        } ?: default
    } ?: withTimeout(timeout) { block() }
}
