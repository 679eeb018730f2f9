/*
 * Runs a suspending block with a timeout, optionally substituting a default value.
 */
package app.partner4

import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull

class TimeoutAwait(private val value: Any?, private val timeoutMs: Long, private val block: suspend () -> Any?) {

    suspend fun await(): Any? {
        // With no default value, a timeout throws TimeoutCancellationException.
        return if (value == null) {
            withTimeout(timeoutMs) {
                block()
            }
        } else {
            // A timeout and a null result from the block both yield value.
            withTimeoutOrNull(timeoutMs) {
                block()
            } ?: value
        }

    }

}
