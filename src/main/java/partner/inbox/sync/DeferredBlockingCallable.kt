/*
 * Blocks the calling thread until the Deferred finishes, then returns its value or throws its
 * failure.
 */
package partner.inbox.sync

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class DeferredBlockingCallable<V>(private val deferred: Deferred<V>): Callable<V> {
    override fun call(): V = runBlocking {
        deferred.await()
    }
}
