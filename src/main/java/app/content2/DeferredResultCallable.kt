/*
 * Blocks the calling thread until the Deferred finishes, then returns its value or rethrows its
 * failure.
 */
package app.content2

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class DeferredResultCallable<V>(private val deferred: Deferred<V>) : Callable<V>{

    override fun call(): V = runBlocking {
        deferred.await()
    }
}
