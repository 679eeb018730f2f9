/*
 * Holds the login screen's logic: setters store the typed username and password on the shared
 * request manager, two getters turn their validation into localized messages, and hideProgress
 * runs one blocking login attempt and feeds its outcome into the loginEvents subject. status
 * counts attempts, and handleFailure acts only after one has started. The credentials must be
 * stored before hideProgress, since the attempt gets the manager as it stands.
 */
package app.login

import account.AuthenticationRequestManager
import account.LoginCoroutine
import account.events.Finish
import account.events.SetActivityResultEvent
import android.app.Activity
import android.content.Context
import app.auth2.LocalizedTextLookup
import app.auth2.ValidationMessage
import app.auth2.NetworkErrorHandler
import app.connectivity.ConnectivityChecker
import com.beldevel.account.login.exceptions.LoginInternalException
import com.beldevel.networking.exceptions.BorkedApiException
import kotlinx.coroutines.runBlocking
import logging.Logger
import login.LoginCallbacks
import rx.Observable
import rx.subjects.PublishSubject
import eventbus.DefaultEventTracker
import eventbus.EventTracker

class LoginPresenterImpl(private val account: AuthenticationRequestManager,
        private val connectivityChecker: ConnectivityChecker) : BaseLoginComponent(), LoginView {

    private val eventBus: EventTracker = DefaultEventTracker
    /**
     * getSessionEvents replaces this subject; holders of the old one miss attempts subscribed
     * afterwards.
     */
    private var loginEvents: PublishSubject<Any> = PublishSubject.create()
    // Number of login attempts started so far
    private var status = 0

    override fun handleFailure(cause: Throwable, callbacks: ErrorCallback?) {
        // Before any attempt the cause is only logged and no callback runs.
        if (status == 0) {
            Logger.e(cause, "Call to error handling before any login attempts")
        }
        else {
            var actualThrowable: Throwable = cause
            // Checks below test the throwable unwrapComposite extracts, or cause itself when it
            // extracts nothing.
            val compositeException: Throwable? = NetworkErrorHandler.unwrapComposite(actualThrowable)
            if (compositeException != null) {
                actualThrowable = compositeException
            }
            if (NetworkErrorHandler.isNetworkError(actualThrowable)) {
                if (callbacks != null) {
                    callbacks.onLoginSucceeded()
                    return
                }
                return
            }
            if (!connectivityChecker.isConnected()) {
                if (callbacks != null) {
                    callbacks.onLoginSucceeded()
                    return
                }
                return
            }
            if (actualThrowable is BorkedApiException) {
                if (callbacks != null) {
                    callbacks.onLoginStarted()
                    return
                }
                return
            }
            // Each path fires at most one callback, and none when callbacks is null.
            if (callbacks != null) {
                callbacks.onLoginFailed()
            }
        }
    }

    override fun getDeviceName(context: Context): String? {
        // Null when validateEmail gives no message for the stored username; otherwise the message
        // resolved for context.
        val localizedTextLookup: ValidationMessage? = LocalizedTextLookup.validateEmail(account.username)
        return localizedTextLookup?.resolveMessage(context)
    }

    override fun getAppVersionLabel(context: Context): String? {
        val localizedTextLookup: ValidationMessage? = LocalizedTextLookup.validatePassword(account.password)
        return localizedTextLookup?.resolveMessage(context)
    }

    override fun getLoginEvents(): PublishSubject<Any> {
        return loginEvents
    }

    override fun getSessionEvents(): PublishSubject<Any> {
        // Once an attempt's observable completes or errors into a subject, that subject is ended
        // and ignores later events, so a new one is made here.
        loginEvents= PublishSubject.create()
        return getLoginEvents()
    }

    override fun getStatus(): Int {
        return status
    }

    override fun refresh() {
        // The OK result is posted ahead of Finish, in that order on one bus.
        eventBus.post(SetActivityResultEvent(Activity.RESULT_OK))
        eventBus.post(Finish)
    }

    override fun showError(username: String) {
        account.username = username
    }

    override fun showMessage(password: String) {
        account.password = password
    }

    override fun hideProgress() {
        // Counted before login starts, so failures from this attempt pass the status check in
        // handleFailure. runBlocking holds the calling thread until login returns. A request refused
        // before sending (a blank field) reaches the login events as their error, as send's own
        // check does.
        status++
        val attempt= try { runBlocking { LoginCoroutine(account)() } } catch (e: LoginInternalException) { Observable.error(e) }
        // Subscribes whichever subject is current at this moment.
        attempt.subscribe(getLoginEvents())
    }

    interface ErrorCallback : LoginCallbacks

}
