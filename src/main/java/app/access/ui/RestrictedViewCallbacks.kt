package app.access.ui

import app.restriction.IneligibilityReason

/** The screen that leaves the perk when the user may not redeem it. */
interface RestrictedViewCallbacks {
    fun showRestrictedView(restrictionMode: IneligibilityReason)
    fun showUserSuspended()
    fun showUserTokenExpired()
    fun showUserUnableToRedeemPerks()
}
