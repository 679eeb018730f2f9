/*
 * Observes the account status call from loginSource and forwards its response or error to an
 * optional view, picking the view method by account state or error type; with no view attached
 * both callbacks do nothing.
 */
package account.auth

import api.ApiObserver
import app.di.isVerified
import com.beldevel.account.AuthenticationManager
import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.login.models.ILoginResponse
import idbadge.IdBadgeView

class LoginObserver<T : IdBadgeView>(
    private val accountManager: AuthenticationManager,
    private val loginSource: AuthenticationRequestManager
) : ApiObserver<ILoginResponse>() {

    var view: T? = null

    override fun onLoginResponse(loginResponse: ILoginResponse) {
        // Copied to a local so the null check still holds even though the var can change.
        val view = view

        if (view != null) {
            // First match wins: no user hides progress, an unverified user shows it, otherwise the
            // view gets onAuthenticationCancelled.
            when {
                accountManager.user == null -> view.hideProgress()
                !accountManager.isVerified() -> view.showProgress()
                else -> view.onAuthenticationCancelled()
            }
        }
    }

    override fun onError(error: Throwable) {
        val view = view

        if (view != null) {
            when (error) {
                is UserSuspendedException -> view.onAuthenticationStarted()
                is UserTokenExpiredException -> view.onAuthenticated(error.authenticationMetaData)
                else -> view.onAuthenticationFailed(error)
            }
        }
    }

    override fun getApiCall() = loginSource.accountStatus
}
