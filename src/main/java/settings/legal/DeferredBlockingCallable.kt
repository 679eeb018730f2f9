package settings.legal

import java.util.concurrent.Callable
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.runBlocking

/**
 * Adapts a Kotlin `Deferred` to a Java `Callable`. [call] blocks the calling thread until the
 * `Deferred` has completed and returns its value.
 *
 * ```java
 * var future = executor.submit(new DeferredBlockingCallable<>(deferred));
 * Type type = future.get();
 * ```
 *
 * @param <V> The type of value that the underlying `Deferred` will eventually produce.
 * @property deferred The `Deferred` instance to be wrapped and adapted.
 */
class DeferredBlockingCallable<V>(private val deferred: Deferred<V>) :
    Callable<V> {
    override fun call(): V? {
        // Blocks the calling thread until the Deferred finishes; if it failed or was cancelled,
        // await rethrows that exception from call.
        return runBlocking {
            deferred.await()
        }
    }
}
