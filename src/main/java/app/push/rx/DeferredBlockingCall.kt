package app.push.rx

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

/**
 * Callable that blocks the calling thread until the deferred completes
 * and returns its value.
 *
 * @param <V> The type of value that can be accessed
 */
class DeferredBlockingCall<V>(
    private val deferred: Deferred<V>
) : Callable<V> {
    @Throws(InterruptedException::class)
    override fun call(): V {
        // await starts a lazy deferred and rethrows its failure. Interrupting the blocked thread
        // cancels the wait and throws InterruptedException.
        return runBlocking { deferred.await() }
    }
}
