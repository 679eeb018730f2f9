/*
 * Declares sixteen factory methods, each returning a builder, factory, callback, listener, marker
 * or tag type taken from another package. Implementations decide how each object is made. The
 * method names do not predict their return types, so callers must pick a method by the type they
 * need.
 */
package components

import analytics.di.AnalyticsComponent
import app.access.visitor.AccessViewVisitor
import app.accessibility.di.AccessibilityComponent
import app.di3.StorageComponents
import app.navigation.NavigationCallbacks
import app.realm.CompetitionNavigator
import app.serviceextension.ServiceExtensionHandler
import app.serviceextension.ServiceExtensionListeners
import app.settings.listeners.SettingsPreferenceListener
import app.welcome.WelcomeInterruptCallbacks
import inbox.di.InboxInjector
import navigation.di.NavigationComponent
import network.di.NetworkComponent
import onboarding2.OnboardingComponent
import reporting.injection.ReportingInjector
import storage.di.StorageComponent

interface ComponentFactory {
    fun createAuthBuilder(): CompetitionNavigator.Listener
    fun createNetworkBuilder(): ServiceExtensionListeners.Callback
    fun createStorageBuilder(): ServiceExtensionHandler.Callback
    /**
     * Yields the network component's builder. The analytics component's builder comes from
     * createCartBuilder instead.
     */
    fun createAnalyticsBuilder(): NetworkComponent.Builder
    fun createImageBuilder(): NavigationCallbacks.NavigationMarker
    /**
     * Yields the StorageComponents builder from app.di3. This is distinct from the
     * StorageComponent builder that createOfferBuilder returns.
     */
    fun createNavigationBuilder(): StorageComponents.Builder
    fun createFeedBuilder(): InboxInjector.Marker
    fun createSearchBuilder(): ReportingInjector.ReportingComponent
    fun createSettingsBuilder(): OnboardingComponent.Factory
    /**
     * Yields the navigation component's builder. createNavigationBuilder returns a storage builder
     * instead.
     */
    fun createNotificationBuilder(): NavigationComponent.Builder
    fun createCompetitionBuilder(): WelcomeInterruptCallbacks.Tag
    fun createProfileBuilder(): AccessViewVisitor.ViewVisitorMarker
    fun createWalletBuilder(): AccessibilityComponent.Builder
    fun createCartBuilder(): AnalyticsComponent.Builder
    fun createCheckoutBuilder(): SettingsPreferenceListener.Placeholder
    fun createOfferBuilder(): StorageComponent.Builder
}
