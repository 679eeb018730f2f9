package app.partner4

import com.beldevel.san.partners.models.IPartnerFollowItem
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import rx.Observable
import rx.Scheduler
import rx.Subscription
import app.functional.Action0
import rx.functions.Action1
import app.functional.Func1
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Merges followed partner ids from the server and the local repository, then resolves them to
 * partners.
 */
class PartnerFollowsManager internal constructor(
    private val followRequestManager: PartnerFollowRequestManager,
    private val partnerRequestManager: PartnerRequestManager,
    private val localRepository: LocalRepository,
    private val networkConnectivityManager: NetworkConnectivityManager
) {

    //region requestFollowedPartnerIds

    suspend fun requestFollowedPartnerIds(isCached: Boolean, force: Boolean): List<String> = coroutineScope {
        // A set, so an id known both remotely and locally appears once.
        val followedIds = mutableSetOf<String>()
        coroutineScope {
            // Remote ids are fetched in parallel with the local lookup; failures are ignored.
            val networkJob = launch {
                if (force || !networkConnectivityManager.isConnected) return@launch
                runCatching {
                    val remoteIds = followRequestManager.getFollowedPartnerIds()
                    followedIds.addAll(remoteIds)
                }
            }
            if (!isCached) {
                val localIds = localRepository.getPartnerFollows()
                        .map(PartnerIdExtractor())
                        .awaitWithTimeout(timeout = TimeUnit.MINUTES.toMillis(2), scheduler = rx.schedulers.Schedulers.io())
                followedIds.addAll(localIds)
            }
            // Remote ids must be in the set before it is copied below.
            networkJob.join()
        }
        followedIds.toList()
    }

    /**
     * A null list counts as empty, and follows without a partnerId are dropped.
     */
    private class PartnerIdExtractor : Func1<List<IPartnerFollowItem>?, List<String>> {
        override fun call(partnerToFollows: List<IPartnerFollowItem>?): List<String> {
            return partnerToFollows.orEmpty().mapNotNullTo(mutableListOf()) { it.partnerId }
        }
    }

    //endregion

    //region requestFollowedPartners

    suspend fun requestFollowedPartners() = coroutineScope {
        val followedIds = requestFollowedPartnerIds(isCached = false, force = false)
        partnerRequestManager.getPartners(*followedIds.toTypedArray())
    }

    //endregion

    //region awaitWithTimeout

    // With an alternative, errors and timeouts yield the alternative; without one they are propagated.
    private suspend fun <T> Observable<T>.awaitWithTimeout(
        alternative: T? = null,
        retryCount: Long = 0L,
        timeout: Long,
        scheduler: Scheduler? = null
    ): T {
        val suspendFunction: suspend () -> T = { awaitAsyncSuspend(alternative, retryCount, timeout, scheduler) }
        return supervisorScope {
            if (alternative != null) {
                // The coroutine timeout bounds the whole wait, retries included, while the Rx
                // timeout below restarts for each attempt.
                withTimeoutOrNull(timeout) { suspendFunction() } ?: alternative
            } else {
                withTimeout(timeout) { suspendFunction() }
            }
        }
    }

    private suspend fun <T> Observable<T>.awaitAsyncSuspend(
        alternative: T?,
        retryCount: Long,
        timeout: Long,
        scheduler: Scheduler?
    ): T = suspendCancellableCoroutine { continuation: CancellableContinuation<T> ->
        var subscription: Subscription? = null
        // With an alternative this handler does nothing, so errors reach retry and then the
        // fallback.
        var source = doOnError(SourceErrorHandler(alternative))
                .timeout(timeout, TimeUnit.MILLISECONDS)
        if (retryCount > 0L) {
            // Placed after timeout so that timed-out attempts are retried too.
            source = source.retry(retryCount)
        }
        val observable = (if (alternative != null) {
            // defaultIfEmpty covers completion without items, and onErrorReturn applies only once
            // retries are used up.
            source.defaultIfEmpty(alternative).onErrorReturn(FallbackOnError(alternative))
        } else {
            source
        })
                .filter(NonNullFilter)
                .doOnError(SubscribeErrorHandler(alternative))
                .doOnSubscribe { continuation.invokeOnCancellation(UnsubscribeOnCancel { subscription }) }
        // Completion is ignored, so only a value or an error resumes the continuation. An empty
        // source without an alternative waits for the outer timeout.
        subscription = (if (scheduler != null) observable.subscribeOn(scheduler) else observable)
                .subscribe(
                        ResumeOnNext(continuation),
                        ResumeOnError(continuation),
                        NoOpAction)
    }

    private object NoOpAction : Action0 {
        override fun call() = Unit
    }

    private class ResumeOnError<T>(private val continuation: CancellableContinuation<T>) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            continuation.resumeWithException(throwable)
        }
    }

    private class ResumeOnNext<T>(private val continuation: CancellableContinuation<T>) : Action1<T> {
        override fun call(t: T) {
            continuation.resume(t)
        }
    }

    private class UnsubscribeOnCancel(private val subscription: () -> Subscription?) : (Throwable?) -> Unit {
        override fun invoke(cause: Throwable?) {
            subscription()?.unsubscribe()
        }
    }

    private object NonNullFilter : Func1<Any?, Boolean> {
        override fun call(value: Any?): Boolean = value != null
    }

    private class FallbackOnError<T>(private val alternative: T) : Func1<Throwable, T> {
        override fun call(throwable: Throwable?) = alternative

    }

    private class SourceErrorHandler<T>(private val alternative: T?) : Action1<Throwable> {
        override fun call(it: Throwable) {
            if (alternative == null) {
                timber.log.Timber.e(it, "Error in source observable")
                throw it
            }
        }
    }

    private class SubscribeErrorHandler<T>(private val alternative: T?) : Action1<Throwable> {
        override fun call(throwable: Throwable) {
            timber.log.Timber.e(throwable, "Error subscribing for observable value")
            if (alternative == null) {
                throw throwable
            }
        }
    }

    //endregion
}
