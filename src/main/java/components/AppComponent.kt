/*
 * Declares the getters through which the app's top-level component hands out its sub-components.
 * Callers get one object per getter.
 */
package components

import analytics.di.AnalyticsComponent
import app.access.visitor.AccessViewVisitor
import app.di4.AppInjector
import app.navigation.NavigationCallbacks
import app.realm.CompetitionNavigator
import app.settings.listeners.SettingsPreferenceListener
import navigation.di.NavigationComponent
import network.di.NetworkComponent
import storage.di.StorageComponent

/**
 * Go by each getter's return type, not its name. For example, getSettingsComponent yields a
 * CompetitionNavigator, and getImageComponent yields an AppInjector.
 */
interface AppComponent {
    fun getAuthComponent(): AccessViewVisitor
    fun getNetworkComponent(): NetworkComponent
    fun getStorageComponent(): StorageComponent
    fun getAnalyticsComponent(): AnalyticsComponent
    fun getImageComponent(): AppInjector
    fun getNavigationComponent(): NavigationComponent
    /**
     * Yields a SettingsPreferenceListener, not a feed type.
     */
    fun getFeedComponent(): SettingsPreferenceListener
    fun getSearchComponent(): NavigationCallbacks
    fun getSettingsComponent(): CompetitionNavigator
}
