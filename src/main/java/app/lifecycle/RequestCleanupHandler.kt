package app.lifecycle

import logging.Logger.Companion.logError as logThrowable
import com.google.android.flexbox.d_2.Companion.b
import kotlinx.coroutines.sync.Mutex
import java.util.concurrent.ConcurrentHashMap

/**
 * Cleanup handler for a pooled request.
 * Cancels the cached request when it failed, and releases the mutex held for its key.
 */
class RequestCleanupHandler<K, T>(
    private val requestCache: RequestLruCache<K, T>.PooledRequestCache,
    private val mutexes: ConcurrentHashMap<K, Mutex>,
    private val key: K
) : Function1<Throwable?, Unit> {

    override fun invoke(e: Throwable?) {
        // A non-null cause means failure or cancellation. Dropping the cached Deferred makes the
        // next call start fresh instead of reusing the failure.
        e?.let { ex ->
            logThrowable(ex)
            requestCache.remove(key)?.cancel()
        }
        // This runs on every completion, so the next request for the key gets a new Mutex.
        mutexes.remove(key)?.let { it.b() } // Give up lock after the request has finished, unless the request already did
    }
}
