/*
 * Turns an RxJava 1 Observable into one suspending result. await builds an operator chain that
 * times out, may retry, may substitute a default and keeps the first non-null item. It then
 * subscribes with callbacks that resume the continuation with that item or with the error. A
 * shared ObjectRef hands the subscription from subscribe() to the cancellation handler that
 * doOnSubscribe installs, so cancelling the coroutine unsubscribes the chain.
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
 * Bridges a rx.Observable source into one suspending call that resumes with its value or its error.
 */
internal class AwaitSuspendFunction(
        private val toAwait: rx.Observable<Any?>,
        private val timeout: Long,
        private val defaultValue: Any?,
        private val delayMs: Long,
        private val scheduler: rx.Scheduler?
) {

    suspend fun await(): Any? {
        return suspendCancellableCoroutine<Any?> { cont ->
            val cancelRegistration = Ref.ObjectRef<rx.Subscription?>()

            // delayMs bounds the wait before each item, the first one included, and a longer wait
            // fails with a TimeoutException; without a default, source errors are logged and
            // rethrown here.
            var single = toAwait.doOnError(SourceErrorLogger(defaultValue))
                    .timeout(delayMs, TimeUnit.MILLISECONDS)
            if (timeout > 0) {
                // timeout is used as a retry count: with timeout = 2, a failing source is
                // subscribed up to three times.
                single = single.retry(timeout)
            }
            if (defaultValue != null) {
                // An empty completion emits the default, and any error, timeouts included, becomes
                // the default.
                single = single.defaultIfEmpty(defaultValue)
                        .onErrorReturn(FallbackOnError(defaultValue))
            }
            // Nulls are dropped before first(), so a source that emits only nulls and then
            // completes fails with NoSuchElementException even when a default is set.
            // doOnSubscribe sits below retry so that the single cancellation handler a
            // continuation allows is installed only once.
            single = single.filter(NonNullFilter)
                    .first()
                    .doOnError(SubscribeErrorLogger(defaultValue))
                    .doOnSubscribe(CancelRegistration(cont, cancelRegistration))
            // The scheduler is only applied when one is given
            if (scheduler != null) {
                single = single.subscribeOn(scheduler)
            }
            // The ref is filled only after subscribe() returns, so a cancellation that comes
            // before then finds it empty.
            cancelRegistration.element = single.subscribe(
                    ResumeWithValue(cont), ResumeWithError(cont), NoOpAction)
        }
    }

    private class SourceErrorLogger(private val defaultValue: Any?) : rx.functions.Action1<Throwable> {
        override fun call(throwable: Throwable) {
            if (defaultValue == null) {
                Timber.e(throwable, "Error in source observable")
                throw throwable
            }
        }
    }

    private class FallbackOnError(private val defaultValue: Any?) : rx.functions.Func1<Throwable, Any?> {
        override fun call(t: Throwable) = defaultValue
    }

    private object NonNullFilter : rx.functions.Func1<Any?, Boolean> {
        override fun call(t: Any?) = t != null
    }

    private class SubscribeErrorLogger(private val defaultValue: Any?) : rx.functions.Action1<Throwable> {
        override fun call(throwable: Throwable) {
            Timber.e(throwable, "Error subscribing for observable value")
            // With a default, the error is only logged, yet it still reaches ResumeWithError.
            if (defaultValue == null) {
                throw throwable
            }
        }
    }

    private class CancelRegistration(
            private val cont: CancellableContinuation<Any?>,
            private val cancelRegistration: Ref.ObjectRef<rx.Subscription?>
    ) : rx.functions.Action0 {
        override fun call() {
            cont.invokeOnCancellation(UnsubscribeOnCancel(cancelRegistration))
        }

        private class UnsubscribeOnCancel(
                private val cancelRegistration: Ref.ObjectRef<rx.Subscription?>
        ) : Function1<Throwable?, Unit> {
            override fun invoke(t: Throwable?) {
                cancelRegistration.element?.unsubscribe()
            }
        }
    }

    private class ResumeWithValue(
            private val cont: CancellableContinuation<Any?>
    ) : rx.functions.Action1<Any?> {
        override fun call(t: Any?) {
            cont.resume(t)
        }
    }

    private class ResumeWithError(
            private val cont: CancellableContinuation<Any?>
    ) : rx.functions.Action1<Throwable> {
        override fun call(error: Throwable) {
            cont.resumeWithException(error)
        }
    }

    private object NoOpAction : rx.functions.Action0 {
        override fun call() = Unit
    }
}
