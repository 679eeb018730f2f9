package app.lifecycle

import android.util.LruCache
import logging.Logger.Companion.logDebug
import logging.Logger.Companion.info as logInfo
import com.google.android.flexbox.d_2.Companion.b
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.single
import kotlinx.coroutines.plus
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.time.ExperimentalTime
import kotlin.time.TimeSource

/**
 * De-duplicates concurrent requests for the same key by keeping the in-flight
 * requests in an [LruCache]
 *
 * @param timeoutMillis Timeout (in milliseconds) for how long to wait for a cached request
 */
abstract class RequestLruCache<K, T>(size: Int = 5, val timeoutMillis: Long = 20_000) : CoroutineScope {

    /**
     * SupervisorJob keeps one failed request from cancelling the others in this scope.
     */
    override val coroutineContext: CoroutineContext =
        (CoroutineScope(SupervisorJob()) + CoroutineName(this::class.java.simpleName)).coroutineContext

    /**
     * One [Mutex] per key, so that only one call of the request holds the lock at a time
     */
    private val mutexes = ConcurrentHashMap<K, Mutex>()
    /**
     * Bounds how many request Deferreds stay cached, 5 by default. Older keys are evicted. A size
     * of 0 still keeps the one request in flight, which an LruCache needs at least one slot for.
     */
    protected val cache = PooledRequestCache(maxOf(size, 1))

    /**
     * Actual request to be performed on first call
     */
    protected abstract suspend fun fetchUncached(key: K): T

    init {
        logDebug("New ${this::class.java.simpleName} initialised")
    }

    /**
     * Returns the single result of the cached request for [key],
     * starting the request if none is cached
     *
     * Thread safe
     */
    suspend fun pooledRequest(key: K): T = supervisorScope {
        // On a miss, LruCache.get calls create, so the first caller starts the request and later
        // callers share the same Deferred.
        val deferred = cache[key]
        // single() throws if the producer emits nothing or more than one value.
        channelFlow { send(deferred.await()) }.single()
    }

    /**
     * Waits for the in-flight request holding [mutex] to finish, then awaits the cached
     * request for [key], falling back to [callInternalRequest] when that yields nothing
     */
    private suspend fun waitOnActiveRequest(mutex: Mutex, key: K): T {
        // Polls every 100 ms up to timeoutMillis (at most about 200 polls at 20 000 ms), then
        // carries on even if the mutex is still locked.
        withTimeoutOrNull(timeoutMillis) {
            while (mutex.isLocked) delay(100)
        }
        mutex.b()
        // Each stage is bounded by timeoutMillis, so the worst case is about three timeouts,
        // roughly 60 s with the default.
        return withTimeoutOrNull(timeoutMillis) { cache[key].await() }
            ?: withTimeout(timeoutMillis) { callInternalRequest(key) }
    }

    /**
     * A monotonic mark keeps the logged duration unaffected by wall-clock changes.
     */
    @OptIn(ExperimentalTime::class)
    private suspend fun callInternalRequest(key: K): T =
        with(TimeSource.Monotonic.markNow()) {
            fetchUncached(key).also {
                logInfo("Completed $key request in ${elapsedNow().inWholeMilliseconds}ms")
            }
        }

    /**
     * The pooled request itself, storing as a [LruCache]
     */
    inner class PooledRequestCache(size: Int) : LruCache<K, Deferred<T>>(size) {

        /**
         * Starts the request for [key] on the IO dispatcher, or joins the one already in flight
         */
        override fun create(key: K): Deferred<T> =
            async(context = Dispatchers.IO, start = CoroutineStart.LAZY) {
                // LruCache.create runs outside the cache lock, so two misses may each create one;
                // it starts on its first await, so only the one the cache keeps runs (a started
                // loser held the mutex while the kept one, waiting, awaited itself).
                mutexes.getOrPut(key) { Mutex() }.run {
                    if (isLocked) {
                        return@async waitOnActiveRequest(this, key)
                    }
                    lock()
                    // The lock is released in finally, so a failure or timeout never leaves the
                    // key locked.
                    try {
                        // A timeout completes the Deferred exceptionally, and
                        // RequestCleanupHandler then removes it from the cache.
                        withTimeout(timeoutMillis) { callInternalRequest(key) }
                    } finally {
                        this.b()
                    }
                }
            }.also {
                // We don't care about the return value of `invokeOnCompletion`
                it.invokeOnCompletion(RequestCleanupHandler(this, mutexes, key))
            }

        /**
         * On eviction, releases the key's mutex and registers, then disposes,
         * a logging completion handler on the evicted request
         */
        override fun entryRemoved(evicted: Boolean, key: K, oldValue: Deferred<T>?, newValue: Deferred<T>?) {
            when {
                // Only capacity eviction releases the mutex. remove() from the cleanup handler
                // arrives with evicted false and is ignored here.
                evicted -> {
                    logDebug("Evicted $key")

                    mutexes.remove(key)?.let { it.b() }
                    oldValue?.apply {
                        val disposableHandle = invokeOnCompletion(LogErrorHandler)
                        disposableHandle.dispose()
                    }
                }
            }
        }
    }
}
