/*
 * Runs the stored suspending block in the calling coroutine and returns its result or exception
 * unchanged.
 */
package app.pages

import kotlinx.coroutines.CoroutineScope

class SecondTimeoutBlock(
    private val block: suspend () -> Any?
) {
    suspend fun await(scope: CoroutineScope) = block()
}
