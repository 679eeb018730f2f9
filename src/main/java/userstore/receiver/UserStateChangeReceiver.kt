/*
 * Reacts to a user-state broadcast when the account store reports no account. It then starts a
 * detached coroutine that waits up to 120 seconds for the partner inbox's Rx state to emit a
 * value. The Rx stream is bridged into a suspend call by timeoutWithDefault, which subscribes on
 * the IO scheduler. It resumes the coroutine with the first non-null item, or with the error when
 * no default is given. The inject extension assigns both lateinit fields, and it must run before
 * they are read.
 */
package userstore.receiver

import account.UserAccountStore
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.partner2.PartnerInboxDataManager
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import app.di.AppInjector

class UserStateChangeReceiver : BroadcastReceiver() {
    lateinit var dataManager: PartnerInboxDataManager
    lateinit var authenticationManager: UserAccountStore

    override fun onReceive(context: Context, intent: Intent) {
        AppInjector.from(context).inject(this)

        // When an account exists, the receiver returns without doing anything.
        if (authenticationManager.hasAccount())
            return

        // A new scope is created on every broadcast and is not tied to the receiver, so the work
        // outlives onReceive. Failures other than cancellation reach the handler and are logged.
        CoroutineScope(SupervisorJob() + CoroutineName(UserStateChangeReceiver::class.java.simpleName)).apply {
            launch(Dispatchers.IO + CoroutineExceptionHandler { _, e -> timber.log.Timber.e(e, "Waiting for inbox state failed") }) {
                supervisorScope {
                    // With a null default this call delegates to kotlinx withTimeout, so expiry
                    // throws TimeoutCancellationException instead of returning a value.
                    withTimeout(defaultValue = null, timeoutMillis = 120_000L) {
                        awaitHasAnyInboxState()
                    }
                }
            }
        }
    }

    /**
     * The observable also has its own 120 000 ms Rx timeout, so whichever limit expires first ends
     * the wait.
     */
    private suspend fun awaitHasAnyInboxState(): Boolean = dataManager.hasAnyInboxState()
        .timeoutWithDefault(timeoutMillis = 120_000L)

    // Without a default value a timeout throws; with one, a timeout yields the default.
    suspend fun <T> withTimeout(defaultValue: T?, timeoutMillis: Long, block: suspend CoroutineScope.() -> T) = when (defaultValue) {
        // Example: with defaultValue = false and a block still running at 120 000 ms,
        // withTimeoutOrNull returns null and the elvis yields false. A block that itself returns
        // null also yields the default.
        null -> withTimeout(timeoutMillis, block)
        else -> withTimeoutOrNull(timeoutMillis, block)
    } ?: defaultValue


    /**
     * When a default is given, an empty source or any error, including the Rx TimeoutException,
     * becomes that default. Without a default, errors reach onError and resume the coroutine
     * exceptionally. Null items are filtered out, and take(1) ends the subscription after the
     * first value.
     */
    private suspend fun <T> rx.Observable<T>.timeoutWithDefault(subscribeDelayMillis: Long = 0L, defaultValue: T? = null, timeoutMillis: Long = 120_000L, scheduler: rx.Scheduler? = rx.schedulers.Schedulers.io()) = suspendCancellableCoroutine<T> { continuation ->
        var subscription: rx.Subscription? = null
        var request = doOnError {
            if (defaultValue == null) {
                timber.log.Timber.e(it, "Error in source observable")
                throw it
            }
        }
            .timeout(timeoutMillis, TimeUnit.MILLISECONDS)

        if (subscribeDelayMillis > 0)
            request = request.retry(subscribeDelayMillis)

        val observable = (if (defaultValue != null) request.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else request)
            .filter { it != null }
            .take(1)
            .doOnError {
                timber.log.Timber.e(it, "Error subscribing for observable value")
                if (defaultValue == null) throw it
            }
            .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }

        // Passing a null scheduler subscribes on the calling thread. The default is the Rx IO
        // scheduler.
        subscription = (if (scheduler != null) observable.subscribeOn(scheduler) else observable)
            .subscribe({
                continuation.resume(it)
            }, {
                continuation.resumeWithException(it)
            }, {})
    }
}

/** Members injection of the receiver (until the root component has it): the partner inbox over the user-store Realm. */
fun app.AppComponent.inject(target: UserStateChangeReceiver) {
    val realmConfig = app.data.realm.RealmConfigs.userStoreRealmConfig.value
    // This is the same Realm-backed local source that the delegating receiver wraps in a
    // repository. Here it serves directly as the data manager.
    target.dataManager = app.partner2.PartnerInboxLocalSource(
        garrivo.PartnerFollowRealmStore(realmConfig), garrivo.RealmPartnerDetailsStore(realmConfig))
    target.authenticationManager = (application as account.AccountComponentProvider).accountComponent.getAuthenticationManager()
}
