/*
 * Starts onboarding when attached. Offline, it reports login success and stops. Online, it
 * launches IO jobs on disposeScope to sync settings and to poll content until background
 * onboarding completes. With an account, it also completes onboarding and hands failures to
 * NetworkErrorHandler. attach() reads view and navigator, so assign them before calling it.
 */
package app.onboarding3

import account.UserAccountStore
import app.auth2.NetworkErrorHandler
import app.connectivity.ConnectivityChecker
import app.content2.ContentCoordinator
import app.content2.ContentRequester
import app.features.FeatureManager
import app.onboarding2.OnboardingManager
import app.onboarding2.OnboardingState
import com.beldevel.components.BaseViewModel
import com.beldevel.content.models.GetContentResultType
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.withTimeoutOrNull
import login.LoginCallbacks
import logging.Logger

class OnboardingViewModel constructor(
        private val connectivityChecker: ConnectivityChecker,
        val syncManager: FeatureManager,
        private val contentManager: ContentCoordinator,
        val onboardingChecker: OnboardingManager,
        private val featureFlags: UserAccountStore
) : BaseViewModel() {

    var view: OnboardingView? = null
    var navigator: OnboardingNavigator? = null

    internal var onboardingState: OnboardingState? = null

    override fun attach() {
        if (!connectivityChecker.isConnected()) {
            // The elvis falls back to navigator only when view is null, because a non-null view's
            // call returns Unit.
            view?.onLoginSucceeded() ?: navigator?.onLoginSucceeded()
            return
        }

        // Config is synced first, then user properties, in order within one IO coroutine.
        jobs += disposeScope.launch(Dispatchers.IO) {
            syncManager.syncConfig()
            syncManager.syncUserProperties()
        }

        jobs += disposeScope.launch(Dispatchers.IO) {
            // Each pass waits for one non-null content result. An error or timeout propagates out
            // and ends the loop by failing this job.
            while (!onboardingChecker.isOnboardingBackgroundComplete()) {
                val source = contentManager.fetchContentResult(ContentRequester.ManualRequester)
                val scheduler = rx.schedulers.Schedulers.io()
                val retries = 3L
                val defaultValue: GetContentResultType? = null
                val timeout = 120000L
                // Subscribes to the content observable and resumes with its first non-null value.
                val suspendFunction: suspend () -> GetContentResultType = {
                    suspendCancellableCoroutine { continuation ->
                        var subscription: rx.Subscription? = null
                        // Because defaultValue is null, a source error is logged and rethrown.
                        // Each item then gets 120000 ms before timeout raises an error.
                        var observable = source.doOnError { throwable: Throwable ->
                            if (defaultValue == null) {
                                Logger.e(throwable, "Error in source observable")
                                throw throwable
                            }
                        }.timeout(timeout, TimeUnit.MILLISECONDS)
                        if (retries > 0L) {
                            // retry(3) resubscribes after as many as three errors, timeouts
                            // included, before an error passes downstream.
                            observable = observable.retry(retries)
                        }
                        val filtered = (if (defaultValue != null) observable.defaultIfEmpty(defaultValue).onErrorReturn { defaultValue } else observable)
                                .filter { it != null }
                                .doOnError { throwable: Throwable ->
                                    Logger.e(throwable, "Error subscribing for observable value")
                                    if (defaultValue == null) {
                                        throw throwable
                                    }
                                }
                                .doOnSubscribe {
                                    // Cancelling the coroutine unsubscribes, so an abandoned wait
                                    // stops the observable subscription.
                                    continuation.invokeOnCancellation { subscription?.unsubscribe() }
                                }
                        // Items are observed on the rx io scheduler before resuming. The
                        // completion callback does nothing, so an empty source is left to the
                        // 120000 ms withTimeout.
                        subscription = (if (scheduler != null) filtered.observeOn(scheduler) else filtered)
                                .subscribe({ t -> continuation.resume(t) }, { error: Throwable -> continuation.resumeWithException(error) }, {})
                    }
                }
                supervisorScope {
                    if (defaultValue == null) {
                        // After 120000 ms, withTimeout throws TimeoutCancellationException.
                        withTimeout(timeout) { suspendFunction() }
                    } else {
                        withTimeoutOrNull(timeout) { suspendFunction() } ?: defaultValue
                    }
                }
            }
        }

        // Any non-null completion cause is logged and passed to NetworkErrorHandler with view.
        if (featureFlags.hasAccount()) {
            disposeScope.launch {
                completeOnboarding()
            }.invokeOnCompletion {
                if (it != null) {
                    Logger.d(it)
                    NetworkErrorHandler.handleFailure(it, view)
                }
            }
        }

        // This runs right away, without waiting for the jobs above.
        navigator?.navigateNext()
    }

    /**
     * Runs on Dispatchers.IO and returns what CompleteOnboardingCoroutine.run() returns.
     */
    suspend fun completeOnboarding() = withContext(Dispatchers.IO) {
        CompleteOnboardingCoroutine(this@OnboardingViewModel).run()
    }

    /**
     * Because it extends LoginCallbacks, view can be given to NetworkErrorHandler.
     */
    interface OnboardingView : LoginCallbacks {
        fun showContent()
        fun showError()
    }

    interface OnboardingNavigator : LoginCallbacks {
        fun navigateNext()
    }

}
