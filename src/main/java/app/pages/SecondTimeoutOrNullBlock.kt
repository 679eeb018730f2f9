/*
 * Awaits the stored suspending block directly, passing on its result, null included, or its
 * exception.
 */
package app.pages

import kotlinx.coroutines.CoroutineScope

class SecondTimeoutOrNullBlock(
    private val block: suspend () -> Any?
) {
    suspend fun await(scope: CoroutineScope) = block()
}
