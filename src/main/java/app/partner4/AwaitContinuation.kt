/*
 * Suspends a coroutine on an RxJava 1 observable until it yields its first non-null item, with a
 * timeout, optional retries, an optional fallback value and an optional subscribe scheduler. The
 * extension chains the small Rx function classes below and subscribes once. It keeps the
 * subscription in a shared ref so that cancelling the coroutine can unsubscribe it.
 */
package app.partner4

import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

// Subscribes to the observable and suspends until it emits a non-null value or fails.
suspend fun rx.Observable<Any?>.await(
    timeoutMs: Long,
    duration: Long,
    scheduler: rx.Scheduler? = null,
    fallback: Any? = null
): Any? =
    suspendCancellableCoroutine { cont ->

        val ref = Ref.ObjectRef<rx.Subscription?>()
        // ErrorLogAction sits before timeout, so it sees errors from the source but not timeout
        // errors.
        var observable = doOnError(
            AwaitContinuation.ErrorLogAction(fallback)
        )
        .timeout(timeoutMs, TimeUnit.MILLISECONDS)

        // duration is used as a retry count: each error resubscribes, up to that many times.
        if (duration > 0) {
            observable = observable.retry(duration)
        }

        // With a fallback, an empty stream or an error left after retries yields the fallback
        // instead of failing.
        if (fallback != null) {
            observable = observable
                .defaultIfEmpty(fallback)
                .onErrorReturn(AwaitContinuation.FallbackOnError(fallback))
        }

        // first() takes one non-null item; with no fallback, an empty or all-null stream fails
        // with NoSuchElementException.
        observable = observable
            .filter(AwaitContinuation.NonNullFilter)
            .first()
            .doOnError(AwaitContinuation.SubscribeErrorAction(fallback))
            .doOnSubscribe(AwaitContinuation.UnsubscribeOnCancel(cont, ref))

        if (scheduler != null) {
            observable = observable.subscribeOn(scheduler)
        }

        // The ref is filled only after subscribe returns, and UnsubscribeOnCancel reads it only
        // when cancellation happens.
        ref.element = observable.subscribe(
            AwaitContinuation.ValueResumer(cont),
            AwaitContinuation.ErrorResumer(cont),
            AwaitContinuation.NoOpAction
        )
    }

class AwaitContinuation {

    /**
     * Logs and rethrows only when there is no fallback; with a fallback the error passes on
     * untouched to retry and onErrorReturn.
     */
    class ErrorLogAction(private val fallback: Any?) : rx.functions.Action1<Throwable> {
        override fun call(value: Throwable) {
            if (fallback == null) {
                timber.log.Timber.e(value, "Error in source observable")
                throw value
            }
        }
    }

    class FallbackOnError(private val fallback: Any?) : rx.functions.Func1<Throwable, Any?> {
        override fun call(value: Throwable): Any? {
            return fallback
        }
    }

    object NonNullFilter : rx.functions.Func1<Any?, Boolean> {
        override fun call(value: Any?): Boolean {
            return value != null
        }
    }

    class SubscribeErrorAction(private val fallback: Any?) : rx.functions.Action1<Throwable> {
        override fun call(value: Throwable) {
            timber.log.Timber.e(value, "Error subscribing for observable value")
            if (fallback == null) {
                throw value
            }
        }
    }

    /**
     * Registered on subscribe, so that cancelling the coroutine unsubscribes whatever subscription
     * the ref holds at that moment.
     */
    class UnsubscribeOnCancel(
        private val continuation: CancellableContinuation<*>,
        private val ref: Ref.ObjectRef<rx.Subscription?>
    ) : rx.functions.Action0 {
        override fun call() {
            continuation.invokeOnCancellation {
                ref.element?.unsubscribe()
            }
        }
    }

    class ValueResumer(private val cont: CancellableContinuation<Any?>) : rx.functions.Action1<Any?> {
        override fun call(value: Any?) {
            cont.resume(value)
        }
    }

    class ErrorResumer(private val cont: CancellableContinuation<Any?>) : rx.functions.Action1<Throwable> {
        override fun call(value: Throwable) {
            cont.resumeWithException(value)
        }
    }

    /**
     * Completion needs no handling, because first() has already resumed the continuation with a
     * value or an error.
     */
    object NoOpAction : rx.functions.Action0 {
        override fun call() {
        }
    }
}
