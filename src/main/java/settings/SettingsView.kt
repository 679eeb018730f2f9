package settings

import android.os.Bundle
import com.beldevel.components.ViewActionHandlerOwner

interface SettingsView : ViewActionHandlerOwner {
    val isLoading: Boolean
    val isRefreshing: Boolean
    val isSwitchEnabled: Boolean
    val isAccountLinked: Boolean
    val isOfflineMode: Boolean
    val isDialogShown: Boolean
    val isLogoutVisible: Boolean
    val isDeleteVisible: Boolean

    /**
     * Writes this view's state into outState so it can be restored later.
     */
    fun saveState(outState: Bundle)
}
