/*
 * Callable that blocks its calling thread in runBlocking until the Deferred finishes, then returns
 * the result cast to V.
 */
package app.homepage.highlights

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

class DeferredCallable<V : Any>(private val deferred: Deferred<*>) : Callable<V> {
    override fun call(): V {
        // await rethrows the Deferred's failure or cancellation, so Rx sees it as this callable's
        // error.
        return runBlocking {
            @Suppress("UNCHECKED_CAST")
            deferred.await() as V
        }
    }
}
