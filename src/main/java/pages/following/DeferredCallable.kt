/*
 * Blocks the calling thread until the Deferred finishes, then returns its result or rethrows its
 * failure.
 */
package pages.following

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

class DeferredCallable<V: Any>(private val deferred: Deferred<V>): Callable<V> {
    override fun call(): V? {
        return runBlocking { deferred.await() }
    }
}
