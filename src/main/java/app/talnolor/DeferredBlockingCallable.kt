/*
 * Callable that blocks its caller until the deferred completes, returning its value or throwing.
 */
package app.talnolor

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

class DeferredBlockingCallable<V>(private val deferred: Deferred<V>) : Callable<V> {

	override fun call(): V {
		return runBlocking {
			deferred.await()
		}
	}
}
