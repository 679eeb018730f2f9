package app.access.ui

import com.beldevel.access.models.AccessRestriction
import com.beldevel.restricted.models.InstitutionClass

/** Receives the failures of an access (code) request. */
interface AccessRestrictionView {
    fun onError(retryable: Boolean)
    fun showRestriction(retryable: Boolean, restriction: AccessRestriction?, ic: InstitutionClass?)
    fun onUserSuspended()
    fun onUserTokenExpired()
    fun onUserUnableToRedeemPerks()
    /** The perk has no codes left. */
    fun dismissAccessView()
}
