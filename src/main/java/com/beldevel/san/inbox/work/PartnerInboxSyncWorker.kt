/*
 * Runs a daily background job that fetches partner inbox posts through an injected delegate and
 * reports success or asks for a retry. The companion object holds the schedule settings. Each
 * worker instance gets its delegate injected when it is built. `doWork` reads the partner ids from
 * its input, maps the delegate's Rx result to a WorkManager result, and waits for the first
 * emitted value. Two layers of two-minute timeouts surround that wait, and any exception that
 * escapes becomes a retry.
 */
package com.beldevel.san.inbox.work

import app.AppComponent
import app.di.AppInjector
import inbox.di.inboxInjector

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkerParameters
import partner.inbox.sync.PartnerInboxSyncWorkerDelegate
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Func1
import scheduling.WorkerSpecContract

class PartnerInboxSyncWorker(context: Context, workerParams: WorkerParameters): CoroutineWorker(context, workerParams) {

    companion object WorkSpec: WorkerSpecContract {
        override val workName = "periodic_partner_inbox_sync"
        /**
         * The job repeats once a day and first runs about ten seconds after it is enqueued.
         * Retries wait one hour at first and then back off exponentially. Because both properties
         * are lazy, this builder can use `constraints` even though it is declared below.
         */
        override val periodicWorkRequest: PeriodicWorkRequest by lazy {
            PeriodicWorkRequest.Builder(
                PartnerInboxSyncWorker::class.java,
                1,
                TimeUnit.DAYS
            ).addTag(workName)
             .setInitialDelay(10, TimeUnit.SECONDS)
             .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 1, TimeUnit.HOURS)
             .setConstraints(constraints)
             .build()
        }
        /**
         * When work with the same unique name is already enqueued, it is kept and the new request
         * is ignored.
         */
        override val existingWorkPolicy = ExistingPeriodicWorkPolicy.KEEP
        /**
         * The work runs only while a network connection is available.
         */
        private val constraints by lazy { Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build() }
    }

    init {
        // Injection happens during construction so that `partnerInboxSyncWorkerDelegate` is set
        // before `doWork` reads it.
        AppInjector.from(applicationContext).inject(this) // injection
    }

    @Inject
    lateinit var partnerInboxSyncWorkerDelegate: PartnerInboxSyncWorkerDelegate

    override suspend fun doWork(): ListenableWorker.Result {
        return withContext(Dispatchers.IO) {
            // If `partnerIds` is missing or is not a String array, the request gets an empty list.
            // The two mappers turn every emission or source error into a `Result`.
            val observable = partnerInboxSyncWorkerDelegate.requestPartnerPosts(
                (inputData.keyValueMap["partnerIds"] as? Array<String> ?: arrayOf()).toList(),
                120
            )
                .map(SuccessMapper)
                .onErrorReturn(ErrorMapper)
            try {
                // A null default selects `withTimeout`, which throws once 120000 ms (two minutes)
                // pass. The catch below then turns that into a retry, as it does for an Rx timeout
                // or any rethrown error.
                awaitWithTimeout(null, 120000) {
                    awaitObservable(observable, timeoutMillis = 120000, scheduler = rx.schedulers.Schedulers.io())
                }
            }
            catch (e: Throwable) {
                Logger.d(PartnerInboxSyncWorkerException(e))
                ListenableWorker.Result.retry()
            }
        }
    }

    private object SuccessMapper: Func1<kotlin.Result<Unit>, ListenableWorker.Result> {
        override fun call(result: kotlin.Result<Unit>): ListenableWorker.Result {
            // A failed result is treated like a failure and retried under the worker's backoff.
            return when (result.isSuccess) {
                true -> ListenableWorker.Result.success()
                else -> {
                    Logger.d(PartnerInboxSyncWorkerException(null))
                    ListenableWorker.Result.retry()
                }
            }
        }
    }

    private object ErrorMapper: Func1<Throwable, ListenableWorker.Result> {
        override fun call(throwable: Throwable): ListenableWorker.Result {
            // Any error from the delegate's stream is logged and becomes a retry instead of
            // reaching the caller.
            Logger.e(PartnerInboxSyncWorkerException(throwable), "Error during inbox sync")
            return ListenableWorker.Result.retry()
        }
    }
}

// Runs the block under a supervisor scope with a timeout; with a default, a timeout or null result yields the default.
private suspend fun <T> awaitWithTimeout(default: T?, timeoutMillis: Long, block: suspend () -> T): T = supervisorScope {
    // Without a default, a timeout throws. With a default, a timeout or a null result returns the
    // default.
    if (default == null) {
        withTimeout(timeoutMillis) { block() }
    } else {
        withTimeoutOrNull(timeoutMillis) { block() } ?: default
    }
}

// Suspends until the observable emits a value; the subscription is dropped when the coroutine is cancelled.
private suspend fun <T : Any> awaitObservable(
    observable: Observable<T>,
    retries: Long = 0,
    default: T? = null,
    timeoutMillis: Long,
    scheduler: Scheduler?
): T = suspendCancellableCoroutine { continuation ->
    var subscription: Subscription? = null
    // When there is no default, an error is logged and passed on so that `subscribe`'s error
    // handler can resume the coroutine with it.
    var source = observable
        .doOnError { throwable ->
            if (default == null) {
                Logger.e(throwable, "Error in source observable")
                throw throwable
            }
        }
        .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
    // `retry` resubscribes up to `retries` times after an error. The default value of 0 skips it.
    if (retries > 0) {
        source = source.retry(retries)
    }
    // When a default is given, an empty or failing source yields the default instead of an error.
    val subscribable = (if (default != null) source.defaultIfEmpty(default).onErrorReturn { default } else source)
        .filter { it != null }
        .doOnError { throwable ->
            Logger.e(throwable, "Error subscribing for observable value")
            if (default == null) {
                throw throwable
            }
        }
        .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
    subscription = (if (scheduler != null) subscribable.subscribeOn(scheduler) else subscribable)
        .subscribe({ t -> continuation.resume(t) }, { error -> continuation.resumeWithException(error) }, {})
}

/** Members injection through the inbox sub-component the application holds (app.di4.InboxComponentInjector). */
fun AppComponent.inject(target: PartnerInboxSyncWorker) {
    // The worker's members are filled in by the inbox injector obtained from the app component.
    inboxInjector().injectPartnerInboxSyncWorker(target)
}
