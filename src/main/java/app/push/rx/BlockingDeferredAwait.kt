/*
 * Lets Callable users get a Deferred's result; call blocks the thread until await returns.
 */
package app.push.rx

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

internal class BlockingDeferredAwait<V> (private val deferred: Deferred<V>) : Callable<V> {
    override fun call(): V =
            runBlocking { deferred.await() }

}
