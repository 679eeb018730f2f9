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
     * Acts on the settings link the screen was opened with (extras "uri"); null extras do nothing.
     */
    fun handleUri(extras: Bundle?)
}
