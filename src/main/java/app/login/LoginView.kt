/*
 * Declares what a login screen offers: subjects for login and session events, a status value,
 * refresh, failure and progress handling, messages, and device and app labels.
 */
package app.login

import android.content.Context
import rx.subjects.PublishSubject as EventSubject

interface LoginView {

    fun getLoginEvents(): EventSubject<Any>

    fun getSessionEvents(): EventSubject<Any>

    fun getStatus(): Int

    fun refresh()

    fun handleFailure(cause: Throwable, callbacks: LoginPresenterImpl.ErrorCallback?)

    fun hideProgress()

    fun showMessage(password: String)

    fun showError(username: String)

    fun getDeviceName(context: Context): String?

    fun getAppVersionLabel(context: Context): String?
}
