package com.beldevel.settings.views

import account.AccountInfo
import account.UserAccountStore
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.preference.i_2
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
    override var viewActionHandler: ViewActionHandler? = null

    /**
     * All the flags below read isSignedIn, which comes from signedInLazy. Most also require i_2.N
     * to be false for userStateProvider.
     */
    override val isSwitchEnabled: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    /**
     * True exactly when there is no signed-in account.
     */
    override val isOfflineMode: Boolean
        get() = !isSignedIn

    override val isDeleteVisible: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    override val isLogoutVisible: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    override val isAccountLinked: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    override val isDialogShown: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    override val isLoading: Boolean
        get() = isSignedIn && !i_2.N(userStateProvider)

    override val isRefreshing: Boolean
        get() = isSignedIn

    val signedInLazy: Lazy<Boolean> = createLazy {
        authenticationManager.hasAccount()
    }

    val isSignedIn: Boolean
        get() = signedInLazy.value

    // Dispatches the action matching the URI's path segment, or Unknown if none matches
    override fun handleUri(extras: Bundle?) {
        // A null bundle dispatches nothing.
        if (extras != null) {
            val uri = Uri.parse(extras.getString("uri", ""))

            // Nothing is dispatched when f0 yields null or no handler is set. A path matching no
            // AppPageEvent value dispatches Unknown.
            xn.t_2.f0(uri.pathSegments)?.let { path ->
                viewActionHandler?.action(AppPageEvent.values()
                    .firstOrNull { so.q_2.L(it.value, path) } ?: AppPageEvent.Unknown)
            }
        }
    }
}
