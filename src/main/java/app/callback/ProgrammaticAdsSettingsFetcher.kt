/*
 * Sends the user's programmatic-ads choice to the server and applies the answer as an RxPresenter
 * source. createSource snapshots enabled and launches a coroutine on the IO dispatcher. That
 * coroutine looks up the endpoint URL, calls the settings API and waits for one response. The
 * coroutine is then wrapped in an Observable: subscribing starts it, unsubscribing cancels it, and
 * termination completes its supervisor job. Responses go to onNext and failures to onError, and
 * both dismiss the host preference's settingsState.
 */
package app.callback

import account.AccountAuthManager
import app.auth.RxPresenter
import app.auth2.NetworkErrorHandler
import app.events.ClearCacheEvent
import app.manifest.ManifestUrlKey
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.settings.ads.ProgrammaticAdsSettingsRequest
import com.beldevel.settings.ads.ProgrammaticAdsSettingsResponse
import com.beldevel.settings.views.ProgrammaticAdsChangeListener.ProgrammaticAdsHost
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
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

class ProgrammaticAdsSettingsFetcher(private val preferences: PrivateSharedPreferencesManager, private val dependencies: AdsSettingsDependencies, private val accountAuthManager: AccountAuthManager) : RxPresenter<ProgrammaticAdsSettingsResponse>() {

    /**
     * Preference that receives the outcome; while it is null nothing on screen changes, though
     * onNext still saves a confirmed value.
     */
    var host: ProgrammaticAdsHost? = null

    /**
     * Value to request; it is read once per createSource call, so later changes do not alter a
     * request already built.
     */
    var enabled = false

    override fun onError(throwable: Throwable) {
        (host as ProgrammaticAdsSettingPreference?)?.apply {
            settingsState?.dismiss()
            NetworkErrorHandler.handleFailure(throwable, this)
        }
    }

    /**
     * A response is treated as confirmation only when isProgrammaticAds equals the locally stored
     * setting. For example, stored true with returned false is reported through
     * NetworkErrorHandler as an IllegalStateException, and nothing is saved on the account.
     */
    override fun onNext(response: ProgrammaticAdsSettingsResponse) {
        val endpointValue = response.isProgrammaticAds
        if (preferences.programmaticAdsSettings != endpointValue) {
            (host as ProgrammaticAdsSettingPreference?)?.apply {
                val throwable = IllegalStateException()
                settingsState?.dismiss()
                NetworkErrorHandler.handleFailure(throwable, this)
            }
            return
        }
        // Only a matching answer reaches the account manager, followed by a ClearCacheEvent to the
        // host's view action handler.
        accountAuthManager.setProgrammaticAds(endpointValue)
        (host as ProgrammaticAdsSettingPreference?)?.apply {
            settingsState?.dismiss()
            viewActionHandler?.action(ClearCacheEvent)
        }
    }

    override fun createSource(): Observable<out ProgrammaticAdsSettingsResponse> {
        // Copied to a local so the coroutine uses the value current when the source was created.
        val isEnabled = enabled
        // The supervisor is the coroutine's parent; the Rx callbacks at the end complete it
        // normally on completion or exceptionally on error.
        val supervisor = SupervisorJob(Job())
        val scope = CoroutineScope(supervisor + Dispatchers.IO)
        // async starts eagerly, so the request may begin before anyone subscribes; the later
        // start() call then changes nothing.
        val result = scope.async {
            with(dependencies) {
                // A missing URL makes url!! below throw, which fails the deferred and therefore
                // the Observable.
                val url = repository.fetchUrl(ManifestUrlKey.PROGRAMMATIC_ADS_SETTINGS)
                val request = ProgrammaticAdsSettingsRequest(isEnabled)
                val source = service.run {
                    // The service is syncing from subscription until the request completes, fails or is unsubscribed.
                    settingsApi.updateProgrammaticAdsSettings(url!!, request).doOnSubscribe {
                        syncing = true }.doOnCompleted(FlagResetAction(this@run)).doOnUnsubscribe(
                        FlagResetAction(this@run)).subscribeOn(
                        Schedulers.io()).map { it.body() }.doOnNext {
                        app.account2.ErrorHandler(this@run, 2).call(it) }
                }
                // Waits for the single value of the source: no retries, no default value, 2 minute timeout
                val retries = 0L
                val defaultValue: ProgrammaticAdsSettingsResponse? = null
                val timeout = 120000L
                val scheduler: Scheduler? = Schedulers.io()
                val suspendFunction: suspend () -> ProgrammaticAdsSettingsResponse = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: Subscription? = null
                        // Errors, including the Rx timeout added below, are logged and passed on,
                        // so they reach resumeWithException.
                        var observable = source.doOnError { throwable ->
                            if (defaultValue == null) {
                                timber.log.Timber.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }.timeout(timeout, TimeUnit.MILLISECONDS)
                        // retries is 0, so this step is skipped and a failed request is not sent
                        // again.
                        if (retries > 0L) {
                            observable = observable.retry(retries)
                        }
                        // With defaultValue null, the plain observable is used. The filter drops a
                        // null body, and because the completion callback does nothing, the
                        // coroutine then waits until withTimeout fails it.
                        val filtered = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                            .filter { it != null }
                            .doOnError { throwable ->
                                timber.log.Timber.e(throwable, "Error subscribing for observable value")
                                if (defaultValue == null) {
                                    throw throwable
                                }
                            }
                            .doOnSubscribe { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        // The first non-null value resumes the coroutine; cancelling the coroutine
                        // unsubscribes through the hook added on subscribe.
                        subscription = (if (scheduler != null) filtered.subscribeOn(scheduler) else filtered)
                            .subscribe({ t -> continuation.resume(t!!) }, { error -> continuation.resumeWithException(error) }, {})
                    }
                }
                supervisorScope {
                    // defaultValue is null, so this branch runs: after 120000 ms withTimeout
                    // throws TimeoutCancellationException rather than yielding a default.
                    if (defaultValue == null) {
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
                    }
                }
            }
        }
        // fromCallable blocks the subscribing thread in runBlocking until the deferred finishes,
        // then emits its result as the single item.
        return Observable.fromCallable(DeferredBlockingCallable(result)).doOnSubscribe(
            StartDeferredAction(result)).doOnUnsubscribe(CancelDeferredAction(result)).doOnError(
            CompleteExceptionallyAction(supervisor)).doOnCompleted(CompleteJobAction(supervisor))
    }
}
