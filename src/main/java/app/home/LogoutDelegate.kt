/*
 * Runs the logout flow. It shows progress on the attached view, then on the IO dispatcher waits up
 * to two minutes for the logout request to emit a non-null value. After that it clears local
 * account data, reschedules background work, resets several preferences and reloads content. On
 * any failure it hides the dialog and hands the error to the error callback. On success it hides
 * the dialog, then posts navigation and retry events and sends a local broadcast. onNavigate and
 * onEvent supply the view and error callback; each is skipped while it is null.
 */
package app.home

import android.content.Intent
import account.AuthenticationRequestManager
import account.LogoutCoroutine
import account.UserAccountStore
import eventbus.EventTracker
import app.camera.ProfileImageSource
import com.beldevel.account.logout.work.ExpireUnauthorisedUserWorker
import com.beldevel.components.ProgressDialogCallback
import com.beldevel.country.models.CountryRefreshEvent
import com.beldevel.data.PrivateSharedPreferencesManager
import app.content2.ContentCoordinator
import app.content2.ContentRequester
import account.events.NavigateBack
import account.events.Retry
import app.di4.CrashlyticsTree
import app.auth2.NetworkErrorHandler
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.WorkManager
import rx.Subscription
import rx.schedulers.Schedulers
import timber.log.Timber
import settings2.TokenStore
import work.UserIdHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class LogoutDelegate
(private val localBroadcastManager: LocalBroadcastManager,
 private val authenticationManager: UserAccountStore,
 private val authenticationRequestManager: AuthenticationRequestManager,
 private val contentManager: ContentCoordinator,
 private val storageManager: ProfileImageSource,
 private val busManager: EventTracker,
 private val personalisationTokenProvider: TokenStore,
 private val workManager: WorkManager,
 private val privateSharedPreferencesManager: PrivateSharedPreferencesManager) : NavigationEventHandler {
    // Set by onNavigate; while null, showing and hiding progress are skipped.
    private var view: ProgressDialogCallback? = null
    // Set by onEvent; while null, logout failures are caught and dropped.
    var errorCallback: LogoutErrorMessageCallback? = null

    override fun onNavigate(view: ProgressDialogCallback) {
        this.view = view
    }

    // Returns normally on both success and failure, because errors are caught and routed to
    // errorCallback rather than rethrown.
    override suspend fun awaitNavigation() {
        try {
            view?.apply { showProgress() }

            // If any step in this block throws, the later cleanup steps are skipped and control
            // passes to the catch below.
            withContext(Dispatchers.IO) {
                // Blocks this IO thread until the coroutine that builds the request observable
                // returns.
                val observable = runBlocking { LogoutCoroutine(authenticationRequestManager)() }
                val scheduler = Schedulers.io()
                // With retries at 0 and defaultValue null, the optional branches below are not
                // taken: no retry is added, and errors and timeouts propagate instead of yielding
                // a default.
                val retries = 0L
                val defaultValue: retrofit2.Response<Void>? = null
                // Timeout of 120000 ms, used both as the Rx timeout and as the coroutine timeout.
                val timeout = 120000L

                // Subscribes to the logout request and suspends until it emits a non-null value
                val suspendFunction: suspend () -> Any? = {
                    suspendCancellableCoroutine<Any?> { continuation ->
                        var subscription: Subscription? = null
                        // Since defaultValue is null, source errors are logged and rethrown here.
                        var source = observable.doOnError { throwable: Throwable ->
                            if (defaultValue == null) {
                                Timber.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }.timeout(timeout, TimeUnit.MILLISECONDS)
                        if (retries > 0L) {
                            source = source.retry(retries)
                        }
                        // Nulls are filtered out, so the continuation resumes only on a non-null
                        // item; if the stream completes without one, the empty completion handler
                        // leaves the coroutine suspended until withTimeout cancels it.
                        val filtered = (if (defaultValue != null) source.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else source)
                            .filter { it != null }
                            .doOnError { throwable: Throwable ->
                                Timber.e(throwable, "Error subscribing for observable value")
                                if (defaultValue == null) {
                                    throw throwable
                                }
                            }
                            .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered).subscribe(
                            { t -> continuation.resume(t) },
                            { error: Throwable -> continuation.resumeWithException(error) },
                            { }
                        )
                    }
                }

                // The awaited value is discarded. With defaultValue null, a timeout throws
                // TimeoutCancellationException after 120 s, which reaches the outer catch.
                supervisorScope {
                    if (defaultValue == null) {
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
                    }
                }

                // Reached only after the request emitted.
                authenticationManager.clearAccounts()
                storageManager.deleteImages()
                CrashlyticsTree.setUserId("")
                personalisationTokenProvider.setToken("")
                busManager.post(CountryRefreshEvent())
                // Existing work is cancelled before the expiry worker is enqueued.
                UserIdHelper.cancelWork(workManager)
                UserIdHelper.enqueueWork(workManager, ExpireUnauthorisedUserWorker)
                // Both check-status times are reset to 0 through each preference's own
                // SharedPreferences and key; apply writes asynchronously.
                val showCheckStatusTime = privateSharedPreferencesManager.showCheckStatusTimePreference
                showCheckStatusTime.sharedPreferences.edit().putLong(showCheckStatusTime.key, 0L).apply()
                val checkStatusReEnableTime = privateSharedPreferencesManager.checkStatusReEnableTimePreference
                checkStatusReEnableTime.sharedPreferences.edit().putLong(checkStatusReEnableTime.key, 0L).apply()
                privateSharedPreferencesManager.hasSeenAuthNeededFragment = false
                privateSharedPreferencesManager.myExtrasMireriaDismissed = false
                privateSharedPreferencesManager.hasSeenWelcomeInterrupt = false
                // Content reloads with the periodic requester only after the session state above
                // is cleared.
                contentManager.loadContent(ContentRequester.PeriodicRequester)
            }
        } catch (t: Throwable) {
            // The dialog is hidden before the error is reported.
            view?.apply { hideLoadingDialog() }
            errorCallback?.apply {
                NetworkErrorHandler.handleFailure(t, this)
            }

            // Returning here skips the navigation events and broadcast below.
            return
        }

        view?.apply { hideLoadingDialog() }

        // Any exception from posting or broadcasting is swallowed, so the logout is still treated
        // as complete.
        try {
            busManager.post(NavigateBack)
            busManager.post(Retry())
            localBroadcastManager.sendBroadcast(Intent("com.beldevel.USER_STATE_CHANGED_EVENT"))
        } catch (t: Throwable) { }
    }

    // Stores the callback used for error reporting; passing null turns reporting off.
    override fun onEvent(eventCallback: LogoutErrorMessageCallback?) {
        this.errorCallback = eventCallback
    }
}
