/*
 * Fetches the user photo as deferrable background work by turning an injected UserPhotoSource's Rx
 * observable into a work result. The worker's init block sets the delegate through the
 * AppComponent extension, and doWork needs that because the field is lateinit. doWork maps any
 * emitted value to success and a source error to retry. It subscribes on the io scheduler and
 * suspends until the first value arrives. Both Rx and the coroutine cap the wait at 120 seconds.
 * If nothing arrives in time or anything throws, the failure is logged wrapped in
 * PhotoWorkerException and the result is retry.
 */
package com.beldevel.account.photo.work

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import app.work.UserPhotoSource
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
import rx.Subscription as SubscriptionHandle
import app.AppComponent
import account.accountGraph
import app.base.AnalyticsBroadcaster
import app.work.UserPhotoDownloader

/**
 * Deferable [CoroutineWorker] that runs the user photo work of [photoWorkerDelegate].
 */
internal class PhotoWorker(context: Context,
                           workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

  /**
   * Runs during construction, so photoWorkerDelegate is set before doWork reads it.
   */
  init {
    // inject the delegate  for dependencies
    AppInjector.from(context).inject(this)
  }

  // region fields
  @Inject
  internal lateinit var photoWorkerDelegate: UserPhotoSource
  // endregion

  // region override methods
  /**
   * Call the dependent delegate to execute the work.
   */
  override suspend fun doWork(): ListenableWorker.Result {
    // Any emitted value means success; an error from getUserPhoto becomes retry, not failure.
    val observable = photoWorkerDelegate.getUserPhoto(applicationContext)
        .map { ListenableWorker.Result.success() }
        .onErrorReturn { ListenableWorker.Result.retry() }
    // Returned whenever the runCatching block throws, for example when withTimeout expires.
    val defaultResult = ListenableWorker.Result.retry()
    return runCatching {
      val scheduler: rx.Scheduler? = rx.schedulers.Schedulers.io()
      // Zero retries means the retry operator is never added.
      val retries = 0L
      // Because this is null, the defaultIfEmpty and withTimeoutOrNull branches are never taken,
      // and errors are rethrown after logging.
      val defaultValue: ListenableWorker.Result? = null
      // 120000 ms, which is 120 s, bounds both the Rx timeout and the coroutine withTimeout.
      val timeout = 120000L
      // resumes with the first non-null value of the observable, or with its error
      val awaitFirst: suspend () -> ListenableWorker.Result = {
        suspendCancellableCoroutine { continuation ->
          var subscription: SubscriptionHandle? = null
          // If the observable completes without emitting, the continuation never resumes, and the
          // outer withTimeout ends the wait.
          var source = observable
              .doOnError { throwable ->
                if (defaultValue == null) {
                  Logger.logThrowable(throwable, "Error in source observable")
                  throw throwable
                }
              }
              .timeout(timeout, TimeUnit.MILLISECONDS)
          if (retries > 0L) {
            source = source.retry(retries)
          }
          val awaited = (if (defaultValue != null) {
            source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue }
          } else {
            source
          })
              .filter { it != null }
              .doOnError { throwable ->
                Logger.logThrowable(throwable, "Error subscribing for observable value")
                if (defaultValue == null) {
                  throw throwable
                }
              }
              .doOnSubscribe {
                // Unsubscribes when the coroutine is cancelled, for example by withTimeout, so the
                // Rx chain stops.
                continuation.invokeOnCancellation { subscription?.unsubscribe() }
              }
          // The handle is assigned only after subscribe returns, so a cancellation that comes
          // earlier sees null and unsubscribes nothing.
          subscription = (if (scheduler != null) awaited.subscribeOn(scheduler) else awaited)
              .subscribe(
                  { value -> continuation.resume(value) },
                  { error -> continuation.resumeWithException(error) },
                  {})
        }
      }
      // Exceptions from the block still propagate out of supervisorScope to runCatching, which
      // maps them to the retry default.
      supervisorScope {
        if (defaultValue == null) {
          // A timeout throws TimeoutCancellationException, which runCatching also catches, so the
          // result becomes retry.
          withTimeout(timeout) { awaitFirst() }
        } else {
          withTimeoutOrNull(timeout) { awaitFirst() } ?: defaultValue
        }
      }
    }.onFailure { throwable ->
      Logger.logException(PhotoWorkerException(throwable))
    }.getOrDefault(defaultResult)
  }
  // endregion
}

/** Members injection: platform services, the account component and the root's AccountGraph. */
internal fun AppComponent.inject(target: PhotoWorker) {
    // Builds the delegate directly from accountGraph's authenticationRequestManager and an
    // AnalyticsBroadcaster over the local broadcast manager.
    target.photoWorkerDelegate = UserPhotoDownloader(
        accountGraph.authenticationRequestManager, AnalyticsBroadcaster(appServices.localBroadcastManager)
    )
}
