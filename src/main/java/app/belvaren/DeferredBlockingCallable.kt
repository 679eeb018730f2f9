/*
 * Lets a Callable caller block its thread until the wrapped Deferred completes, then returns its
 * value or rethrows its failure.
 */
package app.belvaren

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class DeferredBlockingCallable<V>(private val deferred: Deferred<V>) : Callable<V> {
    @Throws(InterruptedException::class)
    override fun call(): V {
        return runBlocking { deferred.await() }
    }
}
