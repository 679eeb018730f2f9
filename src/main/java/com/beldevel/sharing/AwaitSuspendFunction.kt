package com.beldevel.sharing

import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.suspendCancellableCoroutine
import rx.Observable
import rx.Scheduler
import rx.Subscription

/**
 * Subscribes to the observable source and suspends until it delivers a value or an error; a
 * source that completes without a value gives null
 * @param defaultValue a fallback value returned in place of errors from the source; when null, errors are rethrown
 * @param scheduler an optional scheduler applied before subscribing
 */
suspend fun <T: Any?>Observable<T>.awaitSuspendFunction(
    takeCount: Long,
    defaultValue: T?,
    timeout: Long,
    scheduler: Scheduler?
): T? = suspendCancellableCoroutine { continuation ->
    // ref to hold subscription to obs
    val subscriptionRef = Ref.ObjectRef<Subscription?>()
    // Stays null until subscribing returns; a cancellation before then has nothing to release.
    subscriptionRef.element = null

    this
        .doOnError(SourceErrorAction(defaultValue))
        .timeout(timeout, TimeUnit.MILLISECONDS)
        .let {
            // A takeCount of zero or less skips this step; ShareButton passes zero.
            if (takeCount > 0) it.retry(takeCount) else it
        }
        .let {
            // The fallback steps run only with a non-null default; a null default keeps errors as
            // failures.
            if (defaultValue != null) {
                it.defaultIfEmpty(defaultValue).onErrorReturn(FallbackValueFunc(defaultValue))
            } else it
        }
        .filter(NonNullFilter)
        .take(1)
        .doOnError(SubscriptionErrorAction(defaultValue))
        // unsubscribe observable onCancellation
        .doOnSubscribe(UnsubscribeOnCancel(continuation, subscriptionRef))
        .let {
            // With a null scheduler this step is skipped.
            if (scheduler != null) it.subscribeOn(scheduler)
            else it
        }
        .subscribe(
            ResumeAction(continuation),
            ResumeErrorAction(continuation),
            { if (continuation.isActive) continuation.resume(null) }
        )
        .apply { subscriptionRef.element = this }
}
