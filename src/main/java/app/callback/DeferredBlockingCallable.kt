/*
 * Callable that blocks the calling thread until the Deferred finishes, then returns its value or
 * throws its failure.
 */
package app.callback

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

class DeferredBlockingCallable<V>(private val deferred: Deferred<V>) : Callable<V> {

    override fun call(): V {
        return runBlocking { deferred.await() }
    }
}
