/*
 * Routes members injection for the settings screen and its preferences through extension overloads
 * on AppComponent. Six overloads hand their target to a SettingsInjector that the getter builds
 * anew on every call, from the root cast to AppComponentImpl, so any other AppComponent
 * implementation throws ClassCastException. AccountDetailsPreference is filled in directly from
 * the root's app services and account graph.
 */
package settings

import account.LoginSubscriber
import account.accountGraph
import app.AppComponent
import app.base.AnalyticsBroadcaster
import app.di4.AppComponentImpl
import app.di4.SettingsInjector
import app.settings.listeners.SettingsPreferenceListener
import com.beldevel.settings.views.AccountDetailsPreference
import com.beldevel.settings.views.EarlyAccessSettingPreference
import com.beldevel.settings.views.EmailOptInSettingPreference
import com.beldevel.settings.views.LogoutPreference
import com.beldevel.settings.views.ProgrammaticAdsSettingPreference

// Members injection of the settings screen and its preferences: each goes to the root graph's
// settings members injector (app.di4.SettingsInjector), until the root component takes these
// overloads (part A).

private val AppComponent.settingsInjector: SettingsPreferenceListener
    get() = SettingsInjector(this as AppComponentImpl)

/**
 * The injector's method names don't match their targets; each overload's target type is what picks
 * the method.
 */
fun AppComponent.inject(target: SettingsFragment) = settingsInjector.onPrivacyClicked(target)

fun AppComponent.inject(target: AppVersionDialogFragment) = settingsInjector.onAccountClicked(target)

fun AppComponent.inject(target: LogoutPreference) = settingsInjector.onLogoutClicked(target)

fun AppComponent.inject(target: EarlyAccessSettingPreference) = settingsInjector.onEarlyAccessChanged(target)

fun AppComponent.inject(target: EmailOptInSettingPreference) = settingsInjector.onEmailOptInChanged(target)

fun AppComponent.inject(target: ProgrammaticAdsSettingPreference) = settingsInjector.onProgrammaticAdsChanged(target)

/**
 * A new tracker and a new presenter are built on each call, and both the manager and the presenter
 * use the same accountAuthManager.
 */
fun AppComponent.inject(target: AccountDetailsPreference) {
    target.analyticsTracker = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.accountManager = accountGraph.accountAuthManager
    target.presenter = LoginSubscriber(accountGraph.accountAuthManager, accountGraph.authenticationRequestManager)
}
