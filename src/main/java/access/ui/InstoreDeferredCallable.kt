/*
 * Blocks the calling thread with runBlocking until the deferred finishes, returning its value or
 * rethrowing its failure.
 */
package access.ui

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class InstoreDeferredCallable<V>(private val deferred: Deferred<V>) : Callable<V> {

    override fun call(): V = runBlocking { deferred.await() }
}
