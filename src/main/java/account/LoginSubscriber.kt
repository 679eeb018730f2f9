/*
 * Receives account-status results from AuthenticationRequestManager and turns each one into a call
 * on the attached IdBadgeListener view. Set the view before results arrive. While the view is
 * null, results and errors are dropped without effect.
 */
package account

import app.auth.RxPresenter
import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException
import com.beldevel.account.exceptions.UserSuspendedException
import com.beldevel.account.login.models.ILoginResponse
import idbadge.IdBadgeListener

/**
 * Passes the result of a login request on to the attached view.
 */
internal class LoginSubscriber<ViewT>(
        private val service: AccountAuthManager,
        private val observableProvider: AuthenticationRequestManager
) : RxPresenter<Any?>() where ViewT : IdBadgeListener {

    // region Fields

    var view: ViewT? = null

    // endregion Fields

    // region RxSource

    override fun createSource() = observableProvider.getAccountStatus()

    override fun onNext(response: Any?) {
        // This cast throws ClassCastException if the source emits anything other than an
        // ILoginResponse.
        val loginResponse = response as ILoginResponse
        // With no user, loading is hidden. A logged-in user cancels the view. A user who is
        // present but not logged in sees loading.
        view?.let { view ->
            if (service.getUser() == null) {
                view.hideLoading()
            } else {
                if (service.isLoggedIn()) {
                    view.onCancel()
                } else {
                    view.showLoading()
                }
            }
        }
    }

    override fun onError(error: Throwable) {
        view?.run {
            // A suspended user dismisses the view. An expired token passes its authentication
            // metadata on to onAuthenticated. Any other error goes to onFailure.
            when (error) {
                is UserSuspendedException -> onDismiss()
                is UserTokenExpiredException -> {
                    onAuthenticated(error.authenticationMetaData)
                }
                else -> onFailure(error)
            }
        }
    }

    // endregion RxSource
}
