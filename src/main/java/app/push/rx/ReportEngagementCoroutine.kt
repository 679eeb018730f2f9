package app.push.rx

import app.content4.ResponseMapper
import logging.Logger
import app.manifest.ManifestUrlKey
import app.schedulers.AppSchedulers
import com.beldevel.push.models.ReportPushEngagementRequest
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import app.functional.Func1
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.jvm.internal.Ref

/**
 * Reports that the user engaged with a push notification.
 *
 * @property dependencies Provides the manifest repository and the push API client
 * @property engagementId The unique identifier for this push engagement
 */
class ReportEngagementCoroutine(
    private val dependencies: PushRequestDependencies,
    private val engagementId: String,
) {
    /**
     * Looks up the engagement URL, sends the engagement request and suspends
     * until the mapped response arrives, failing after 120 seconds.
     */
    suspend fun reportEngagement() = with(dependencies) {
        // Fetch the push engagement URL using the manifest repository
        val url = manifestRepository.fetchUrl(
            ManifestUrlKey.PUSH_ENGAGED
        )

        // Create the engagement request with the provided ID
        val request = ReportPushEngagementRequest(engagementId)

        // Make the API call to report engagement
        val responseSingle = registrationService.api.reportEngagement(url, request)
            .doOnSubscribe { pushClient.onRequestStarted() }
            .doOnTerminate { pushClient.onRequestFinished() }
            .subscribeOn(Schedulers.io())
            .observeOn(AppSchedulers.observeScheduler)
            .toSingle()
            .flatMap(ResponseMapper.mapResponse)

        // Uses the default 120000 ms timeout and no fallback value, so a failed or timed-out
        // request is thrown to the caller.
        responseSingle.toObservable().awaitSource(subscribeScheduler = Schedulers.io())
    }

    /**
     * Subscribes to the observable and suspends until it emits a non-null value.
     *
     * @param retryCount Number of resubscriptions after an error; 0 disables retrying
     * @param errorResult Value returned when the source is empty, fails or times out;
     * when null, errors are rethrown
     * @param timeout Timeout in milliseconds for the observable and for the awaiting coroutine
     * @param subscribeScheduler Scheduler to subscribe on, or null to subscribe on the calling thread
     * @return The first non-null value from the observable, or the fallback value
     */
    suspend fun <T> Observable<T>.awaitSource(
        retryCount: Long = 0L,
        errorResult: T? = null,
        timeout: Long = 120000L,
        subscribeScheduler: Scheduler? = null,
    ): T {
        val suspendFunction: suspend () -> T = {
            suspendCancellableCoroutine<T> { continuation ->
                val subscription = Ref.ObjectRef<Subscription?>()
                // The error logger sits before timeout, so it sees source errors only. Each retry
                // resubscribes through timeout and gets a fresh window, while the outer coroutine
                // timeout still caps the total wait.
                var source = this
                    .doOnError(SourceErrorLogger(errorResult))
                    .timeout(timeout, TimeUnit.MILLISECONDS)
                if (retryCount > 0L) {
                    source = source.retry(retryCount)
                }
                val observable = (
                    if (errorResult != null) {
                        // An empty source and any error, including a timeout, both become the
                        // fallback value.
                        source.defaultIfEmpty(errorResult).onErrorReturn(FallbackOnError(errorResult))
                    } else {
                        source
                    }
                    )
                    .filter(NonNullFilter.INSTANCE)
                    .doOnError(SubscribeErrorLogger(errorResult))
                    .doOnSubscribe(CancelOnUnsubscribe(continuation, subscription))
                // The Ref is filled once subscribe returns; the cancellation handler reads it only
                // when cancellation actually happens.
                subscription.element = (
                    if (subscribeScheduler != null) observable.subscribeOn(subscribeScheduler) else observable
                    ).subscribe(ResumeOnNext(continuation), ResumeOnError(continuation), NoOpAction)
            }
        }

        // Without a fallback value a timeout fails; with one, the fallback is returned instead
        return supervisorScope {
            // Throws TimeoutCancellationException once the timeout elapses.
            if (errorResult == null) {
                withTimeout(timeout) { suspendFunction() }
            } else {
                // A null from withTimeoutOrNull means the timeout elapsed, so the fallback is
                // returned.
                withTimeoutOrNull(timeout) { suspendFunction() } ?: errorResult
            }
        }
    }

    /**
     * Completion never resumes the continuation, so a source that completes without a non-null
     * item stays suspended until the outer timeout.
     */
    object NoOpAction : Action0 {
        override fun call() {
            // No operation - used as the completion callback
        }
    }

    class ResumeOnError<T>(private val continuation: CancellableContinuation<T>) :
        Action1<Throwable> {
        override fun call(t: Throwable) {
            continuation.resumeWithException(t)
        }
    }

    class ResumeOnNext<T>(
        private val continuation: CancellableContinuation<T>,
    ) : Action1<T> {
        override fun call(t: T) {
            continuation.resume(t)
        }
    }

    class UnsubscribeAction(private val subscription: Ref.ObjectRef<Subscription?>) :
        (Throwable?) -> Unit {
        override fun invoke(t: Throwable?) {
            // Does nothing if the subscription has not been stored yet.
            subscription.element?.unsubscribe()
        }
    }

    /**
     * Ensures the subscription is unsubscribed if the coroutine is cancelled.
     *
     * @param continuation The coroutine continuation to handle cancellation
     * @param subscription Reference to the Subscription that needs cleanup
     */
    class CancelOnUnsubscribe(
        private val continuation: CancellableContinuation<*>,
        private val subscription: Ref.ObjectRef<Subscription?>,
    ) : Action0 {
        override fun call() {
            // Runs once per subscription; a continuation accepts only one cancellation handler.
            continuation.invokeOnCancellation(handler = UnsubscribeAction(subscription))
        }
    }

    /**
     * Logs errors raised while subscribed and rethrows them when no fallback value is set.
     *
     * @param nullResult The fallback value; errors are rethrown when it is null
     */
    class SubscribeErrorLogger(private val nullResult: Any?) : Action1<Throwable> {
        override fun call(t: Throwable) {
            Logger.e(t, "Error subscribing for observable value")
            // Rethrows only when no fallback value is set; otherwise the error is just logged.
            when (nullResult) {
                null -> throw t
            }
        }
    }

    /**
     * Filter to ensure only non-null values are emitted from the source observable.
     */
    class NonNullFilter private constructor() : Func1<Any?, Boolean> {
        companion object {
            /**
             * Stateless, so one shared instance serves every subscription.
             */
            val INSTANCE = NonNullFilter()
        }

        /**
         * Example: a source that emits only null and then completes is not empty, so
         * defaultIfEmpty leaves it alone. The null is dropped here, nothing resumes, and after the
         * timeout the fallback value is returned.
         */
        override fun call(x: Any?): Boolean = x != null
    }

    /**
     * Provides a fallback value when the observable errors.
     *
     * @param fallbackValue Value to return on error
     */
    class FallbackOnError<T>(private val fallbackValue: T) : Func1<Throwable, T> {
        override fun call(throwable: Throwable): T = fallbackValue
    }

    /**
     * Logs and rethrows errors from the source observable when no fallback value is set.
     *
     * @param nullResult The fallback value; errors pass through unlogged when it is not null
     */
    class SourceErrorLogger(private val nullResult: Any?) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            // Errors are logged and rethrown only when no fallback is set. Timeout errors are
            // raised after this step and never reach it.
            if (nullResult == null) {
                Logger.e(throwable, "Error in source observable")
                throw throwable
            }
        }
    }
}
