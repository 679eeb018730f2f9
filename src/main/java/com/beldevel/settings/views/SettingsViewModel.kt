package com.beldevel.settings.views

import account.AccountInfo
import account.UserAccountStore
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.beldevel.account.models.UserState
import app.analytics.ScreenNameBroadcaster
import app.country.CountryProvider
import app.events.AppPageEvent
import com.beldevel.components.ViewActionHandler
import kotlin.lazy as createLazy
import settings.SettingsView

class SettingsViewModel constructor(
    val authenticationManager: UserAccountStore,
    val userStateProvider: AccountInfo,
    val countryProvider: CountryProvider,
    val screenNameBroadcaster: ScreenNameBroadcaster
) : ViewModel(), SettingsView {
    private var viewActionHandler: ViewActionHandler? = null

    override fun setViewActionHandler(handler: ViewActionHandler?) {
        viewActionHandler = handler
    }

    override fun getViewActionHandler(): ViewActionHandler? = viewActionHandler

    /**
     * All the flags below read isSignedIn, which asks authenticationManager on each read. Most also require the
     * user not to be unauthorised.
     */
    override val isSwitchEnabled: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    /**
     * True exactly when there is no signed-in account.
     */
    override val isOfflineMode: Boolean
        get() = !isSignedIn

    override val isDeleteVisible: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    override val isLogoutVisible: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    override val isAccountLinked: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    override val isDialogShown: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    override val isLoading: Boolean
        get() = isSignedIn && !isUnauthorised(userStateProvider)

    override val isRefreshing: Boolean
        get() = isSignedIn

    val signedInLazy: Lazy<Boolean> = createLazy {
        authenticationManager.hasAccount()
    }

    val isSignedIn: Boolean
        get() = authenticationManager.hasAccount()

    // Dispatches the action matching the URI's path segment, or Unknown if none matches
    override fun handleUri(extras: Bundle?) {
        // A null bundle dispatches nothing.
        if (extras != null) {
            val uri = Uri.parse(extras.getString("uri", ""))

            // Nothing is dispatched when the URI has no path or no handler is set. A path matching no
            // AppPageEvent value dispatches Unknown.
            uri.pathSegments.lastOrNull()?.let { path ->
                viewActionHandler?.action(AppPageEvent.values()
                    .firstOrNull { it.value.equals(path, ignoreCase = true) } ?: AppPageEvent.Unknown)
            }
        }
    }

    private fun isUnauthorised(accountInfo: AccountInfo) = accountInfo.userState == UserState.UNAUTHORISED
}
