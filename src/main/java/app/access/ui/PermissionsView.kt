package app.access.ui

import com.beldevel.access.views.IPermissionRequiredListener
import com.beldevel.perk.models.Perk

/** Asks the user to release the attributes a perk needs; the listener gets the outcome. */
interface PermissionsView {
    fun showPermissionsScreen(permissions: List<String>?, perk: Perk?, permissionRequiredListener: IPermissionRequiredListener?)
}
