/*
 * Runs push-token registration as a worker step and turns RxJava 1 observables into a suspending
 * Boolean result. doWork picks one of three cases from the PushController state: register the
 * current token, send a blank registration without requesting permission, or report success with
 * no work. Both network cases go through registerToken, which runs PushTokenStore.updatePushToken
 * in a coroutine exposed as an Observable. Each case is then awaited through toSuspend with a
 * 120000 ms timeout, and errors caught upstream are logged through onFailure and become false.
 */
package app.push.registration

import logging.Logger
import app.push.rx.PushController
import app.push.rx.PushTokenStore
import com.google.firebase.messaging.FirebaseMessaging
import com.beldevel.push.exceptions.PushRegistrationInternalException
import com.beldevel.push.work.PushNotificationWorkerException
import com.beldevel.push.work.PushRegistrationWorker
import platform.work.WorkerDelegate
import retrofit2.Response
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers

/**
 * A worker delegate for [PushRegistrationWorker]. It either pushes the current token to the BE,
 * or sends a blank registration when [PushController.needsPermissionRequest] holds.
 */
internal class PushRegistrationJob(
    val pushPreferences: PushController,
    private val tokenStore: PushTokenStore,
    val messaging: FirebaseMessaging,
    val fallbackMessaging: FirebaseMessaging,
) : WorkerDelegate<PushRegistrationWorker>() {

    /**
     * Assigned only in handleWorker, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var worker: PushRegistrationWorker

    override fun handleWorker(worker: PushRegistrationWorker) {
        this.worker = worker
    }

    /**
     * needsRegistration is checked first, so the blank permission registration runs only when no
     * registration is pending; if neither holds, the result is true.
     */
    override suspend fun doWork(): Boolean = when {
        pushPreferences.needsRegistration() -> {
            // check throws IllegalStateException on an unsuccessful response, so
            // clearRegistrationPending runs only after a successful call. toSingle also errors if
            // the token stream is empty or emits more than once. The result is true only when
            // registration succeeded and push is enabled.
            pushPreferences.tokenObservable
                .flatMap { token -> registerToken(token, true) }
                .flatMap { response -> Observable.just(response.isSuccessful) }
                .doOnNext { registered -> check(registered) }
                .toSingle()
                .doOnSuccess { pushPreferences.clearRegistrationPending(); logTokenUpdate() }
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map { registered -> registered && pushPreferences.isPushEnabled }
                .onErrorReturn { error ->
                    onFailure(error)
                    false
                }
                .toSuspend(0L, null, 120000L, Schedulers.io())
        }
        pushPreferences.needsPermissionRequest() -> {
            // The blank token passes registerToken's guard because requestPermission is false;
            // this case never clears the pending flag.
            registerToken("", false)
                .toSingle()
                .doOnSuccess { logTokenUpdate() }
                .subscribeOn(Schedulers.io())
                .toObservable()
                .map { response -> response.isSuccessful }
                .onErrorReturn { error ->
                    onFailure(error)
                    false
                }
                .toSuspend(0L, null, 120000L, Schedulers.io())
        }
        else -> {
            true
        }
    }

    override fun onFailure(error: Throwable?) {
        Logger.log(PushNotificationWorkerException(error))
    }

    /**
     * Awaits the first non-null value of this observable. Without a [defaultValue] errors and
     * timeouts are thrown; with one they resolve to [defaultValue].
     */
    private suspend fun <T : Any> Observable<T>.toSuspend(
        retries: Long,
        defaultValue: T?,
        timeoutMillis: Long,
        scheduler: Scheduler?,
    ): T {
        val source = this
        val suspendFunction: suspend () -> T = {
            suspendCancellableCoroutine { continuation ->
                var subscription: Subscription? = null
                var observable = source
                    .doOnError { throwable ->
                        if (defaultValue == null) {
                            Logger.error(throwable, "Error in source observable")
                            throw throwable
                        }
                    }
                    .timeout(timeoutMillis, TimeUnit.MILLISECONDS)
                // doWork passes 0, so no retry operator is added there.
                if (retries > 0L) {
                    observable = observable.retry(retries)
                }
                // With a default, empty completion and any error both resolve to defaultValue, so
                // the continuation always gets a value.
                val awaited = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                    .filter { it != null }
                    .doOnError { throwable ->
                        Logger.error(throwable, "Error subscribing for observable value")
                        if (defaultValue == null) {
                            throw throwable
                        }
                    }
                    .doOnSubscribe {
                        // Registered at subscribe time so that cancelling the coroutine, for
                        // example by the outer timeout, also unsubscribes from the Rx chain.
                        continuation.invokeOnCancellation { subscription?.unsubscribe() }
                    }
                // Only onNext resumes the coroutine; onCompleted does nothing, so an empty source
                // with no default waits until the coroutine timeout.
                subscription = (if (scheduler != null) awaited.subscribeOn(scheduler) else awaited)
                    .subscribe({ value -> continuation.resume(value) }, { error -> continuation.resumeWithException(error) }, { })
            }
        }
        // In doWork the default is null, and the Rx timeout sits after onErrorReturn, so a timeout
        // reaches the caller as an exception rather than false.
        return supervisorScope {
            if (defaultValue == null) {
                withTimeout(timeoutMillis) { suspendFunction() }
            } else {
                withTimeoutOrNull(timeoutMillis) { suspendFunction() } ?: defaultValue
            }
        }
    }

    fun logTokenUpdate() {
        Logger.info("Updated token successfully (pushEnabled = ${pushPreferences.isPushEnabled})")
    }

    fun registerToken(refreshedToken: String, requestPermission: Boolean): Observable<Response<Void>> {
        // A blank token is rejected only when permission is requested; the rejection is an error
        // observable, not a thrown exception.
        if (refreshedToken.isBlank() && requestPermission) {
            return Observable.error(PushRegistrationInternalException("Cannot register for push with blank token"))
        }
        val store = tokenStore
        val job = SupervisorJob(Job())
        // async uses the default start mode, so updatePushToken starts as soon as registerToken is
        // called, not when the observable is subscribed.
        val deferred = CoroutineScope(job + Dispatchers.IO).async {
            store.updatePushToken(refreshedToken, requestPermission)
        }
        // fromCallable blocks the subscribing thread until the store call returns. Unsubscribing
        // cancels the deferred, and termination completes the job.
        return Observable.fromCallable { runBlocking { deferred.await() } }
            .doOnSubscribe { deferred.start() }
            .doOnUnsubscribe { deferred.cancel() }
            .doOnError { error -> job.completeExceptionally(error) }
            .doOnTerminate { job.complete() }
            .doOnError { error -> Logger.log(error) }
    }
}
