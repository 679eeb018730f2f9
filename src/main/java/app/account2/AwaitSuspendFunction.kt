/*
 * Suspends until an RxJava 1 Observable yields its first non-null value, with a millisecond
 * timeout and optional resubscription on error. When an initial value is given, it replaces errors
 * or an empty source. Cancelling the coroutine unsubscribes.
 */
package app.account2

import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import timber.log.Timber
import rx.Observable
import rx.Scheduler
import rx.Subscription

suspend fun <T> awaitSuspendFunction(
    observable: Observable<T>,
    minimalValues: Long,
    initialValue: T?,
    timeout: Long,
    scheduler: Scheduler?
): T? {
    return suspendCancellableCoroutine { cont ->
        var subscription: Subscription? = null

        var obs = observable
            .doOnError {
                // Without an initial value, the error is logged and rethrown.
                initialValue ?: run {
                    Timber.e(it, "Error in source observable")
                    throw it
                }
            }
            .timeout(timeout, TimeUnit.MILLISECONDS)

        if (minimalValues > 0) {
            // This sits after timeout, so timeouts are retried too: with minimalValues 2, up to
            // two resubscriptions happen.
            obs = obs.retry(minimalValues)
        }

        if (initialValue != null) {
            obs = obs.defaultIfEmpty(initialValue)
                .onErrorReturn { initialValue }
        }

        obs = obs
            .filter { it != null }
            .doOnError {
                Timber.e(it, "Error subscribing for observable value")
                initialValue ?: throw it
            }
            // Drop the subscription once the awaiting coroutine is cancelled
            .doOnSubscribe { cont.invokeOnCancellation { subscription?.unsubscribe() } }

        scheduler?.let {
            obs = obs.subscribeOn(scheduler)
        }

        // isActive lets only the first signal resume; later values are dropped, and completion
        // without a value returns null.
        subscription = obs.subscribe(
            { t -> if (cont.isActive) cont.resume(t) },
            { error -> if (cont.isActive) cont.resumeWithException(error) },
            { if (cont.isActive) cont.resume(null) }
        )
    }
}
