/*
 * Runs a content sync as a WorkManager periodic job, every 12 hours while a network connection is
 * available. The companion object supplies the request, its existing-work policy and its tag. Each
 * run takes the sync's Rx Observable, maps its Boolean or error into a ListenableWorker.Result,
 * and suspends on the first value for at most two minutes. Injection in init must set the sync
 * delegate before doWork runs.
 */
package com.beldevel.content.work

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkerParameters
import kotlin.lazy as componentLazy
import app.AppComponent
import app.di.AppInjector
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import logging.Logger
import app.ui.util.ResultMapper
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.functions.Func1
import rx.schedulers.Schedulers
import platform.work.WorkerDetails
import app.functions.WorkResultMapper
import app.functions.SyncTrigger
import app.functions.ContentSyncTrigger
import app.contentCoordinator

class ContentWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

  /**
   * Runs at construction, so the lateinit contentWorkerDelegate is set before WorkManager calls
   * doWork; reading it earlier would throw UninitializedPropertyAccessException.
   */
  init {
    AppInjector.from(context).inject(this)
  }

  companion object PeriodicWorkSpec : WorkerDetails {
    private const val TAG = "periodic_content_request"
    /**
     * Milliseconds (120000 ms is two minutes), used both as the coroutine deadline and as the Rx
     * per-item timeout.
     */
    private const val TIMEOUT = 120000L

    /**
     * The lazy holder builds the Constraints once, on first read of value.
     */
    val constraints =
        componentLazy {
          Constraints.Builder()
              .setRequiredNetworkType(NetworkType.CONNECTED)
              .build()
        }

    val periodicRequest =
        componentLazy {
          // Backoff applies only to retry results: exponential from 30 seconds, so roughly 30 s,
          // 60 s, 120 s between attempts.
          PeriodicWorkRequestBuilder<ContentWorker>(12L, TimeUnit.HOURS)
              .addTag(TAG)
              .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30L, TimeUnit.SECONDS)
              .setConstraints(constraints.value)
              .build()
        }

    /**
     * KEEP leaves an already enqueued periodic request with the same unique name in place instead
     * of replacing it.
     */
    val policy = ExistingPeriodicWorkPolicy.KEEP

    override val periodicWorkSpec: PeriodicWorkRequest
      get() = periodicRequest.value

    override val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy
      get() = policy

    override val tag: String
      get() = TAG
  }

  @Inject lateinit var contentWorkerDelegate: SyncTrigger

  @Suppress("UNCHECKED_CAST")
  override suspend fun doWork(): ListenableWorker.Result {
    // onErrorReturn turns a stream error into a Result value, so errors from sync reach await as a
    // normal item.
    val observable =
        contentWorkerDelegate.sync()
            .map(ResultMapper.WORKER_RESULT as Func1<Boolean, ListenableWorker.Result>)
            .onErrorReturn(WorkResultMapper.CONTENT_ERROR_MAPPER as Func1<Throwable, ListenableWorker.Result>)

    // Any failure is logged and the work is still reported as successful
    return runCatching { observable.await(TIMEOUT) }
        .onFailure { throwable -> Logger.d(ContentWorkerException(throwable)) }
        .getOrDefault(ListenableWorker.Result.success())
  }

  /**
   * Waits for the first non-null value of the observable. Without a [defaultValue] the call fails
   * once [timeout] milliseconds have passed, otherwise the [defaultValue] is returned.
   */
  private suspend fun <T : Any> Observable<T>.await(
      timeout: Long,
      retries: Long = 0L,
      defaultValue: T? = null,
      scheduler: Scheduler? = Schedulers.io()
  ): T =
      supervisorScope {
        // With no default, a missed deadline throws TimeoutCancellationException; doWork's
        // runCatching catches it and reports success.
        if (defaultValue == null) {
          withTimeout(timeout) { asFlow(retries, defaultValue, timeout, scheduler) }
        } else {
          // On timeout withTimeoutOrNull yields null, which is then replaced by defaultValue.
          withTimeoutOrNull(timeout) { asFlow(retries, defaultValue, timeout, scheduler) }
              ?: defaultValue
        }
      }

  private suspend fun <T : Any> Observable<T>.asFlow(
      retries: Long,
      defaultValue: T?,
      timeout: Long,
      scheduler: Scheduler?
  ): T =
      suspendCancellableCoroutine { continuation ->
        var subscription: Subscription? = null

        // Rx timeout emits a TimeoutException if no item arrives within timeout ms of subscription
        // or of the previous item.
        var source =
            this.doOnError { throwable ->
                  if (defaultValue == null) {
                    Logger.e(throwable, "Error in source observable")
                    throw throwable
                  }
                }
                .timeout(timeout, TimeUnit.MILLISECONDS)
        // retry resubscribes up to retries times after an error; the default 0 keeps a single
        // attempt.
        if (retries > 0L) {
          source = source.retry(retries)
        }

        val observable =
            (if (defaultValue != null) {
                  // With a default, both an empty completion and any error emit defaultValue
                  // instead.
                  source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue }
                } else {
                  source
                })
                .filter { item -> item != null }
                .doOnError { throwable ->
                  Logger.e(throwable, "Error subscribing for observable value")
                  if (defaultValue == null) {
                    throw throwable
                  }
                }
                .doOnSubscribe {
                  // Cancelling the coroutine unsubscribes from the Rx chain.
                  continuation.invokeOnCancellation { subscription?.unsubscribe() }
                }

        // The first onNext resumes the coroutine; a completion without any value leaves it
        // suspended until the outer timeout fires.
        subscription =
            (if (scheduler != null) observable.subscribeOn(scheduler) else observable)
                .subscribe(
                    { value -> continuation.resume(value) },
                    { error -> continuation.resumeWithException(error) },
                    {
                      // nop
                    })
      }
}

/** Members injection of the worker: the content sync over the app's one content coordinator. */
fun AppComponent.inject(target: ContentWorker) {
  // Each call builds a new ContentSyncTrigger around the component's contentCoordinator.
  target.contentWorkerDelegate = ContentSyncTrigger(contentCoordinator)
}
