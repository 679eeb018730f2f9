/*
 * Blocks the calling thread in call until the Deferred completes, then returns its value or throws
 * its exception.
 */
package app.content.realm

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class BlockingAwaitDeferredCallable<V>(
  private val deferred: Deferred<V>
) : Callable<V> {

  override fun call(): V = runBlocking {
    deferred.await()
  }
}
