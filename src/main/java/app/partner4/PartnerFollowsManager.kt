/*
 * Decides whether the user follows a partner by combining a locally stored follow flag with a
 * server membership check, and removes a stale local follow in a detached coroutine when the two
 * disagree. awaitValue turns an Rx Observable into a suspending call: it subscribes inside
 * suspendCancellableCoroutine, resumes through ResumeOnNext or ResumeOnError, and unsubscribes on
 * cancellation. The subscription sits in a shared Ref, so the cancellation handler, registered at
 * subscribe time, can reach a subscription assigned only after subscribe returns. A coroutine
 * timeout bounds the whole wait.
 */
package app.partner4

import com.beldevel.account.exceptions.UserNotLoggedInException
import com.beldevel.account.exceptions.UserNotVerifiedException
import com.beldevel.account.models.UserState
import logging.Logger
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Action0
import rx.functions.Action1
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class PartnerFollowsManager {

    /**
     * Example: cached value allowed and local flag true returns true with no server call; local
     * true and server false starts an unfollow and returns false.
     */
    private suspend fun isFollowingPartner(
        shouldUseCachedValue: Boolean,
        shouldCheckForVerifiedUser: Boolean,
        partnerId: String
    ): Boolean {
        if (!shouldUseCachedValue && !isUserLoggedIn) {
            throw UserNotLoggedInException()
        }
        if (shouldCheckForVerifiedUser && userStateProvider.get() != UserState.VERIFIED) {
            throw UserNotVerifiedException()
        }
        // With no fallback, a flag missing after 120 seconds makes withTimeout throw instead of
        // yielding a default.
        val isFollowing = partnerFollowsRepository.isFollowing(partnerId).awaitValue(
            timeout = 120_000L,
            fallbackValue = null,
            subscribeScheduler = rx.schedulers.Schedulers.io()
        )

        // Only a positive local flag is trusted; a local false still goes to the server.
        if (isFollowing && shouldUseCachedValue) {
            return isFollowing
        }

        val serverSideIsFollowing = followRequestManager.isMember(partnerId)
        // The local state still says "following" while the server does not: sync it in the background.
        if (isFollowing && !serverSideIsFollowing) {
            val unfollowObservable = partnerFollowsRepository.unfollowPartner(partnerId)
            // The scope is not tied to the caller, so this method returns the server answer
            // without waiting for the unfollow to finish.
            val job = CoroutineScope(SupervisorJob(Job())).async {
                unfollowObservable.awaitValue(
                    timeout = 120_000L,
                    fallbackValue = null
                )
            }
            job.start()
            job.start()
        }

        return serverSideIsFollowing
    }

    /**
     * Used as onCompleted, so a source that completes without a value leaves the continuation
     * waiting until the outer timeout fires.
     */
    object AwaitEmptyAction : Action0 {
        override fun call() {
            // completion needs no handling
        }
    }

    private suspend fun <T : Any> Observable<T>.awaitValue(
        timeout: Long,
        fallbackValue: T?,
        retries: Long = 0,
        subscribeScheduler: Scheduler? = null
    ): T {
        // The Rx chain is rebuilt on each call; source errors are logged here only when there is
        // no fallback.
        val suspendFunction: suspend () -> T = {
            suspendCancellableCoroutine { continuation ->
                var observable = doOnError { throwable: Throwable ->
                    if (fallbackValue == null) {
                        Logger.e(
                            throwable = throwable,
                            message = "Error in source observable"
                        )
                        throw throwable
                    }
                }.timeout(timeout, TimeUnit.MILLISECONDS)

                // Retry sits after the timeout operator, so each attempt gets its own Rx timeout,
                // yet the coroutine timeout still caps the total: with timeout 120000 and retries
                // 2, the whole wait ends at 120 seconds.
                if (retries > 0) {
                    observable = observable.retry(retries)
                }

                // With a fallback, an empty source emits it and any error, including the Rx
                // timeout, is replaced by it.
                if (fallbackValue != null) {
                    observable = observable.defaultIfEmpty(fallbackValue).onErrorReturn { _: Throwable ->
                        fallbackValue
                    }
                }

                val observableWithExceptionHandling = observable
                    .filter { it != null }
                    .doOnError { error: Throwable ->
                        Logger.e(
                            throwable = error,
                            message = "Error subscribing for observable value"
                        )
                        if (fallbackValue == null) {
                            throw error
                        }
                    }
                // Shared with UnsubscribeOnCancel so cancellation can reach the subscription
                // created below.
                val subscription = Ref.ObjectRef<Subscription?>()
                var observableWithExceptionHandled = observableWithExceptionHandling
                    .doOnSubscribe(
                        CancelHookAction(continuation, subscription)
                    )
                if (subscribeScheduler != null) {
                    observableWithExceptionHandled = observableWithExceptionHandled.subscribeOn(subscribeScheduler)
                }
                // The subscription is stored only after subscribe returns, so the cancellation
                // hook reads it from the Ref at cancel time.
                subscription.element = observableWithExceptionHandled.subscribe(
                    ResumeOnNext(continuation),
                    ResumeOnError(continuation),
                    AwaitEmptyAction
                )
            }
        }
        // Without a fallback a timeout fails the call, otherwise the fallback is returned.
        return supervisorScope {
            // Without a fallback, a timeout raises an exception; otherwise it yields
            // fallbackValue.
            if (fallbackValue == null) {
                withTimeout(timeout) { suspendFunction() }
            } else {
                withTimeoutOrNull(timeout) { suspendFunction() } ?: fallbackValue
            }
        }
    }

    class CancelHookAction<T>(
        private val continuation: CancellableContinuation<T>,
        private var subscription: Ref.ObjectRef<Subscription?>
    ) : Action0 {

        override fun call() {
            continuation.invokeOnCancellation(UnsubscribeOnCancel(subscription))
        }

    }

    class UnsubscribeOnCancel(private var subscription: Ref.ObjectRef<Subscription?>) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            subscription.element?.unsubscribe()
        }

    }


    /**
     * Resumes the suspended awaitValue with the first emitted item.
     */
    private class ResumeOnNext<T>(private val continuation: CancellableContinuation<T>) : Action1<T> {

        override fun call(t: T) {
            continuation.resumeWith(Result.success(t))
        }

    }

    /**
     * Resumes with the error, so awaitValue throws it unless a fallback replaced it upstream.
     */
    class ResumeOnError<T>(private val continuation: CancellableContinuation<T>) : Action1<Throwable> {

        override fun call(error: Throwable) {
            continuation.resumeWith(Result.failure(error))
        }

    }

}
