/*
 * Maps each dependency the settings graph hands out onto a source: the application object cast to
 * a component-provider interface, the root's accountGraph, appServices, or AppComponentImpl
 * itself. Each read of a Provider property builds a new Provider, and its lambda runs again on
 * every get. Constructor-backed providers therefore give a fresh object per get, while the
 * accountGraph ones re-read the graph's current value. Nothing here caches, and each cast throws
 * ClassCastException when the application lacks the matching interface.
 */
package app.di4

import account.AccountComponent
import account.AccountComponentProvider
import account.accountGraph
import app.analytics.IntentScreenNameBroadcaster
import app.analytics.ScreenNameBroadcaster
import app.base.AnalyticsBroadcaster
import app.component.GeolocationComponent
import app.content2.ContentCoordinator
import app.content2.ContentPresenter
import app.home.NavigationEventHandler
import app.push.rx.PushController
import app.push.rx.PushControllerProvider
import com.beldevel.data.PrivateSharedPreferencesManager
import country.CountryComponentProvider
import javax.inject.Provider

// What SettingsInjector reads from the root graph, taken from the application's components
// (stores, country, network, push) and the root's account graph.

internal fun AppComponentImpl.getPushNotificationManager(): PushController =
    (application as PushControllerProvider).pushController

/**
 * accountGraph is read inside the lambda, so each get returns the coordinator the graph holds at
 * that moment, not one captured when the Provider was made.
 */
internal val AppComponentImpl.contentManagerProvider: Provider<ContentCoordinator>
    get() = Provider { accountGraph.contentCoordinator }

/**
 * Each get returns a new ContentPresenter, so two consumers never share one unless they pass it
 * between themselves.
 */
internal val AppComponentImpl.contentListenerProvider: Provider<ContentPresenter>
    get() = Provider { ContentPresenter() }

internal fun AppComponentImpl.createBroadcaster() = AnalyticsBroadcaster(appServices.localBroadcastManager)

internal val AppComponentImpl.storesComponent: AccountComponent
    get() = (application as AccountComponentProvider).accountComponent

internal fun AccountComponent.getUserAccountStore() = getAuthenticationManager()

internal fun AccountComponent.getAppSettings() = getAccountStore()

internal val AppComponentImpl.countryComponent: GeolocationComponent
    get() = (application as CountryComponentProvider).countryComponent

internal fun GeolocationComponent.getCountryProvider() = getGeoRemote()

internal val AppComponentImpl.screenNameBroadcasterProvider: Provider<ScreenNameBroadcaster>
    get() = Provider { IntentScreenNameBroadcaster(appServices.localBroadcastManager) }

internal val AppComponentImpl.logoutDelegateProvider: Provider<NavigationEventHandler>
    get() = Provider { accountGraph.logoutHandler }

internal val AppComponentImpl.privateSharedPreferencesProvider: Provider<PrivateSharedPreferencesManager>
    get() = Provider { PrivateSharedPreferencesManager(appServices.context, appServices.sharedPreferences) }

/**
 * Returns the receiver itself, so manifest lookups go to this same component's manifestRepository.
 */
internal val AppComponentImpl.manifestComponent: AppComponentImpl
    get() = this

internal fun AppComponentImpl.getManifestRepository() = manifestRepository

internal val AppComponentImpl.restAdapterFactoryProvider
    get() = networkComponent

internal fun AppComponentImpl.createAccountRepository() = accountGraph.accountAuthManager

/**
 * Returns the very Provider built by logoutDelegateProvider, so both yield the account graph's
 * logoutHandler.
 */
internal val AppComponentImpl.analyticsProviderHolder: Provider<NavigationEventHandler>
    get() = logoutDelegateProvider

/**
 * Each get calls createBroadcaster, giving a new AnalyticsBroadcaster over the shared
 * localBroadcastManager.
 */
internal val AppComponentImpl.logoutManagerProvider: Provider<AnalyticsBroadcaster>
    get() = Provider { createBroadcaster() }
