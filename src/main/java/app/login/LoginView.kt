package app.login

import android.content.Context
import subjects.EventSubject

/**
 * Screen contract that the login flow drives: events, progress, messages and navigation to the
 * main activity.
 */
interface LoginView {

    val loginEvents: EventSubject<Any>

    val sessionEvents: EventSubject<Any>

    fun getLayoutId(): Int

    fun handleFailure(error: Throwable, errorCallback: LoginErrors.ErrorCallback)

    fun startMainActivity()

    fun hideProgress()

    fun showMessage(message: String)

    fun showError(error: String)

    fun getDeviceName(context: Context): String

    fun getAppVersionLabel(context: Context): String
}
