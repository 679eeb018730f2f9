/*
 * Runs block under a limit of timeout milliseconds. With no default, a timeout throws
 * TimeoutCancellationException; otherwise a timeout or a null result yields default.
 */
package app.pages

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class AwaitWithTimeout(
    private val default: Any?,
    private val timeout: Long,
    private val block: suspend () -> Any?
) {
    suspend fun await(): Any? {
        return if (default == null) {
            withTimeout(timeout) { block() }
        } else {
            withTimeoutOrNull(timeout) { block() } ?: default
        }
    }
}
