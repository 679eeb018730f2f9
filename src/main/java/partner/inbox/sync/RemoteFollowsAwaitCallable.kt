/*
 * Blocks via runBlocking until the Deferred completes, returning its value cast to V.
 */
package partner.inbox.sync

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking
import java.util.concurrent.Callable

class RemoteFollowsAwaitCallable<V>(private val deferred: Deferred<*>) : Callable<V> {
  override fun call(): V = runBlocking { deferred.await() as V }
}
