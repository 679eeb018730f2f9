/*
 * Suspends the caller until an RxJava 1 Observable yields its first non-null item, after optional
 * retries and an optional default. It then resumes the caller with that item or with the terminal
 * error. await assembles the chain, and the subscription it returns is parked in an ObjectRef. The
 * cancellation handler, registered when the chain is subscribed, reads that ref to unsubscribe if
 * the coroutine is cancelled.
 */
package app.pages

import timber.log.Timber

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Suspends until the rx.Observable source yields a value or an error, then resumes the caller with it.
 */
class AwaitSuspendFunctionVariant(
        private val toAwait: rx.Observable<Any?>,
        private val timeout: Long,
        private val defaultValue: Any?,
        private val delayMs: Long,
        private val scheduler: rx.Scheduler?
) {

    suspend fun await(): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            val cancelRegistration = Ref.ObjectRef<rx.Subscription?>()

            // A TimeoutException is raised whenever delayMs passes without an item, including
            // before the first one.
            var single = toAwait.doOnError(VariantSourceErrorLogger(defaultValue))
                    .timeout(delayMs, TimeUnit.MILLISECONDS)
            if (timeout > 0) {
                // Resubscribes on error up to timeout times; for example, timeout = 1 allows two
                // attempts in total.
                single = single.retry(timeout)
            }
            if (defaultValue != null) {
                // onErrorReturn sits after retry, so all retries are used up before the default
                // replaces the error.
                single = single.defaultIfEmpty(defaultValue)
                        .onErrorReturn(VariantFallbackOnError(defaultValue))
            }
            // first() emits the first item that passes the null check, and errors with
            // NoSuchElementException if none arrives before completion. The cancellation hook is
            // added below retry so that resubscriptions do not register it again.
            single = single.filter(VariantNonNullFilter).first()
                    .doOnError(VariantSubscribeErrorLogger(defaultValue))
                    .doOnSubscribe(VariantCancelRegistration(cont, cancelRegistration))
            // The scheduler is only applied when one is given
            if (scheduler != null) {
                single = single.subscribeOn(scheduler)
            }
            // onCompleted needs no action because first() has already delivered the value or an
            // error.
            cancelRegistration.element = single.subscribe(
                    VariantResumeWithValue(cont), VariantResumeWithError(cont), VariantNoOpAction)
        }
    }

    private class VariantSourceErrorLogger(private val defaultValue: Any?) : rx.functions.Action1<Throwable> {
        override fun call(throwable: Throwable) {
            // With a default, the error passes through unlogged so that onErrorReturn can replace
            // it.
            if (defaultValue == null) {
                Timber.e(throwable, "Error in source observable")
                throw throwable
            }
        }
    }

    private class VariantFallbackOnError(private val defaultValue: Any?) : rx.functions.Func1<Throwable, Any?> {
        override fun call(t: Throwable) = defaultValue
    }

    private object VariantNonNullFilter : rx.functions.Func1<Any?, Boolean> {
        override fun call(t: Any?) = t != null
    }

    private class VariantSubscribeErrorLogger(private val defaultValue: Any?) : rx.functions.Action1<Throwable> {
        override fun call(throwable: Throwable) {
            Timber.e(throwable, "Error subscribing for observable value")
            if (defaultValue == null) {
                throw throwable
            }
        }
    }

    private class VariantCancelRegistration(
            private val cont: CancellableContinuation<Any?>,
            private val cancelRegistration: Ref.ObjectRef<rx.Subscription?>
    ) : rx.functions.Action0 {
        override fun call() {
            cont.invokeOnCancellation(VariantUnsubscribeOnCancel(cancelRegistration))
        }

        private class VariantUnsubscribeOnCancel(
                private val cancelRegistration: Ref.ObjectRef<rx.Subscription?>
        ) : Function1<Throwable?, Unit> {
            override fun invoke(t: Throwable?) {
                // element may still be null when cancellation comes before subscribe() has
                // returned.
                cancelRegistration.element?.unsubscribe()
            }
        }
    }

    private class VariantResumeWithValue(
            private val cont: CancellableContinuation<Any?>
    ) : rx.functions.Action1<Any?> {
        override fun call(t: Any?) {
            // Called at most once, since first() emits no more than one item.
            cont.resume(t)
        }
    }

    private class VariantResumeWithError(
            private val cont: CancellableContinuation<Any?>
    ) : rx.functions.Action1<Throwable> {
        override fun call(error: Throwable) {
            cont.resumeWithException(error)
        }
    }

    private object VariantNoOpAction : rx.functions.Action0 {
        override fun call() = Unit
    }
}
