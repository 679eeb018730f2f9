package app.errors

import app.access.ui.AccessRestrictionView
import com.beldevel.access.exceptions.NotVerifiedOrSuspendedException
import com.beldevel.access.exceptions.OutOfCodesException
import com.beldevel.access.exceptions.RestrictedAccessException
import com.beldevel.access.exceptions.UserUnauthorisedException
import com.beldevel.account.accountstatus.exceptions.UserTokenExpiredException
import com.beldevel.account.exceptions.UserSuspendedException
import logging.Logger

/** Error dispatch of the access (code) requests. */
object RxDisposables {

    /**
     * Tells [view] why an access request failed; other errors are shown as a retryable error,
     * and logged when [reportError] is set.
     */
    @JvmStatic
    fun showError(view: AccessRestrictionView, error: Throwable, reportError: Boolean) {
        when (error) {
            is RestrictedAccessException -> view.showRestriction(false, error.accessRestriction, error.institutionClass)
            is OutOfCodesException -> view.dismissAccessView()
            is UserSuspendedException, is NotVerifiedOrSuspendedException -> view.onUserSuspended()
            is UserTokenExpiredException -> view.onUserTokenExpired()
            is UserUnauthorisedException -> view.onUserUnableToRedeemPerks()
            else -> {
                if (reportError) Logger.error(error, "Access request failed")
                view.onError(true)
            }
        }
    }
}
