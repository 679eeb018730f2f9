/*
 * Lets Callable users block the calling thread until the wrapped Deferred yields its value or
 * throws.
 */
package app.content.realm

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class BlockingAwaitCallable<V>(
  private val deferred: Deferred<V>
) : Callable<V> {

  /**
   * runBlocking holds this thread until await returns, so a Deferred that never completes blocks
   * call forever.
   */
  override fun call(): V = runBlocking {
    deferred.await()
  }
}
