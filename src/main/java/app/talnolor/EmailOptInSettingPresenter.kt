/*
 * Loads the email opt-in setting on an IO coroutine, exposes it as an Rx Observable, and acts on
 * the result through the attached view. createSource builds the request. onNext compares the
 * response with the locally stored flag and applies it only on a match. onError handles both
 * request failures and mismatches.
 */
package app.talnolor

import account.AccountAuthManager
import app.auth.RxPresenter
import app.auth2.NetworkErrorHandler
import app.events.ClearCacheEvent
import com.google.android.play.core.appupdate.e_2
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.settings.email.EmailSettingsResponse
import com.beldevel.settings.views.EmailOptInChangeListener
import com.beldevel.settings.views.EmailOptInSettingPreference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import partner.inbox.sync.CompletableCompleteAction
import partner.inbox.sync.CompletableExceptionHandler
import partner.inbox.sync.DeferredBlockingCallable
import partner.inbox.sync.DeferredCancelAction
import partner.inbox.sync.DeferredStartAction
import rx.Observable

class EmailOptInSettingPresenter(private val privateSharedPreferencesManager: PrivateSharedPreferencesManager,
                                 private val repository: SettingsRequestHolder,
                                 private val authManager: AccountAuthManager): RxPresenter<EmailSettingsResponse>() {
    /**
     * When null, onError and onNext skip all view work; when set, it must be an
     * EmailOptInSettingPreference or the casts below throw.
     */
    var view: EmailOptInChangeListener.EmailOptInHost? = null
    /**
     * Read once when createSource builds the request, so a change made afterwards does not affect
     * a source already created.
     */
    var forceRefresh = false

    override fun onError(throwable: Throwable) {
        val view: EmailOptInChangeListener.EmailOptInHost = this.view ?: return
        val preference = view as EmailOptInSettingPreference
        e_2.i(preference.settingsState)
        NetworkErrorHandler.handleFailure(throwable, preference)
    }

    override fun onNext(result: EmailSettingsResponse) {
        // A mismatch with the stored value, for example stored true but response false, is passed
        // to onError as an IllegalStateException instead of being applied.
        if (privateSharedPreferencesManager.emailSettings != result.isEmailOptIn) {
            onError(IllegalStateException())
        } else {
            // The account is updated before the view check, so this happens even when no view is
            // attached.
            authManager.setEmailOptIn(result.isEmailOptIn)
            val view: EmailOptInChangeListener.EmailOptInHost = this.view ?: return
            val preference = view as EmailOptInSettingPreference
            e_2.i(preference.settingsState)
            preference.viewActionHandler?.let {
                it.action(ClearCacheEvent)
            }
        }

    }

    override fun createSource(): Observable<out EmailSettingsResponse> {
        // The request runs on IO; subscription starts it, unsubscription cancels it and the job follows the outcome
        val job = SupervisorJob(Job())
        val deferred = CoroutineScope(job + Dispatchers.IO).async {
            repository.getEmailSettings(forceRefresh)
        }
        return Observable.fromCallable(DeferredBlockingCallable(deferred))
            .doOnSubscribe(DeferredStartAction(deferred))
            .doOnUnsubscribe(DeferredCancelAction(deferred))
            .doOnError(CompletableExceptionHandler<EmailSettingsResponse>(job))
            .doOnCompleted(CompletableCompleteAction(job))
    }
}
