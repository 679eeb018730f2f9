package app.callback

import account.AccountAuthManager
import app.auth.RxPresenter
import app.auth2.NetworkErrorHandler
import app.events.ClearCacheEvent
import app.manifest.ManifestUrlKey
import app.push.fallback.PushErrorFallback
import app.push.rx.SetSyncingAction
import com.google.android.play.core.appupdate.e_2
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
import tr.g_2
import tr.j_2
import tr.q_2

/**
 * Sends the programmatic ads choice and checks the server's answer against the locally stored
 * preference.
 */
class ProgrammaticAdsSettingsFetcher(private val preferences: PrivateSharedPreferencesManager, private val dependencies: AdsSettingsDependencies, private val accountAuthManager: AccountAuthManager) : RxPresenter<ProgrammaticAdsSettingsResponse>() {

    var host: ProgrammaticAdsHost? = null

    var enabled = false

    /**
     * Errors are reported through the host preference; with no host they are dropped.
     */
    override fun b(throwable: Throwable) {
        (host as ProgrammaticAdsSettingPreference?)?.apply {
            e_2.i(dialogView)
            NetworkErrorHandler.handleFailure(throwable, this)
        }
    }

    override fun c(response: ProgrammaticAdsSettingsResponse) {
        val endpointValue = response.isProgrammaticAds
        // The server must echo the locally stored setting; a mismatch is reported as a failure and
        // nothing is saved.
        if (preferences.isProgrammaticAdsSettingsEnabled() != endpointValue) {
            (host as ProgrammaticAdsSettingPreference?)?.apply {
                val throwable = IllegalStateException()
                e_2.i(dialogView)
                NetworkErrorHandler.handleFailure(throwable, this)
            }
            return
        }
        // Only a confirmed value is stored on the account, after which the host requests a cache
        // clear.
        accountAuthManager.setProgrammaticAds(endpointValue)
        (host as ProgrammaticAdsSettingPreference?)?.apply {
            e_2.i(dialogView)
            viewActionHandler?.action(ClearCacheEvent)
        }
    }

    override fun createSource(): g_2<out ProgrammaticAdsSettingsResponse> {
        // Captured now so later changes to enabled do not alter this request.
        val isEnabled = enabled
        // This job is completed or failed from the returned source, which ends the scope.
        val supervisor = SupervisorJob(Job())
        val scope = CoroutineScope(supervisor + Dispatchers.IO)
        val result = scope.async {
            with(dependencies) {
                // A missing URL throws at url!! and fails the deferred.
                val url = repository.fetchUrl(ManifestUrlKey.PROGRAMMATIC_ADS_SETTINGS)
                val request = ProgrammaticAdsSettingsRequest(isEnabled)
                val source = service.run {
                    settingsApi.updateProgrammaticAdsSettings(url!!, request).m(
                        SetSyncingAction(this@run, 1)).n(FlagResetAction(this@run)).P(
                        `is`.a_2.c()).s(PushErrorFallback(this@run, 3)).l(
                        app.account2.ErrorHandler(this@run, 2))
                }
                // Waits for the single value of the source: no retries, no default value, 2 minute timeout
                val retries = 0L
                val defaultValue: ProgrammaticAdsSettingsResponse? = null
                val timeout = 120000L
                val scheduler: j_2? = `is`.a_2.c()
                val suspendFunction: suspend () -> ProgrammaticAdsSettingsResponse = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: q_2? = null
                        var observable = source.k { throwable ->
                            if (defaultValue == null) {
                                ms.a_2.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }.T(timeout, TimeUnit.MILLISECONDS)
                        // retries is 0, so no retry step is added.
                        if (retries > 0L) {
                            observable = observable.G(retries)
                        }
                        // defaultValue is null, so the observable is used as is and errors are
                        // rethrown.
                        val filtered = (if (defaultValue != null) observable.f(defaultValue).E { defaultValue } else observable)
                            .r { it != null }
                            .k { throwable ->
                                ms.a_2.e(throwable, "Error subscribing for observable value")
                                if (defaultValue == null) {
                                    throw throwable
                                }
                            }
                            .m { continuation.invokeOnCancellation { subscription?.unsubscribe() } }
                        subscription = (if (scheduler != null) filtered.P(scheduler) else filtered)
                            .O({ t -> continuation.resume(t) }, { error -> continuation.resumeWithException(error) }, {})
                    }
                }
                supervisorScope {
                    // Without a default value, running past 120000 ms throws
                    // TimeoutCancellationException instead of returning null.
                    if (defaultValue == null) {
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
                    }
                }
            }
        }
        // The deferred is awaited through a blocking callable, so its value or error becomes this
        // source's result.
        return g_2.w(DeferredBlockingCallable(result)).m(
            StartDeferredAction(result)).o(CancelDeferredAction(result)).k(
            CompleteExceptionallyAction(supervisor)).n(CompleteJobAction(supervisor))
    }
}
