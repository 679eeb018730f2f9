/*
 * Passes each access response from the RxPresenter base to responseCallback, and each error to
 * RxDisposables.showError with errorCallback and the reportError flag. Both callbacks are
 * optional.
 */
package app.perk.access

import account.AuthenticationRequestManager
import app.access.ui.AccessResponseCallback
import app.access.ui.AccessRestrictionView
import app.auth.RxPresenter
import app.errors.RxDisposables
import com.beldevel.access.models.IAccessResponse
import access.ui.AccessRepository

abstract class BaseAccessCallback<T : IAccessResponse>(
    var accessService: AccessRepository,
    val authenticationRequestManager: AuthenticationRequestManager
) : RxPresenter<T>() {

    var responseCallback: AccessResponseCallback? = null
    var errorCallback: AccessRestrictionView? = null
    /**
     * Forwarded unchanged as the third argument to RxDisposables.showError on every error.
     */
    var reportError = false

    override fun onNext(accessResponse: T) {
        responseCallback?.onAccessResponse(accessResponse)
    }

    override fun onError(error: Throwable) {
        // With no errorCallback set, the error is ignored.
        errorCallback?.let {
            RxDisposables.showError(it, error, reportError)
        }
    }
}
