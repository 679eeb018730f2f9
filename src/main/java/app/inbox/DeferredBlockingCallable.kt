/*
 * Exposes a Deferred as a Callable that blocks the calling thread until await returns or rethrows.
 */
package app.inbox

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

class DeferredBlockingCallable(private val deferred: Deferred<*>) : Callable<Any?> {
    override fun call() = runBlocking { deferred.await() }
}
