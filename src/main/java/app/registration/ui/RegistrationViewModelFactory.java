/*
 * Builds a new RegistrationViewModel on every get call, pulling each dependency from its provider
 * at that moment rather than when the factory is created.
 */
package app.registration.ui;

import account.AuthenticationRequestManager;

import com.beldevel.account.registration.views.RegistrationViewModel;

import app.analytics.AnalyticsTracker;
import app.connectivity.ConnectivityChecker;
import app.content2.ContentCoordinator;
import app.country.UserLocaleInfo;
import app.eventfactories.EventTrackerFactory;
import app.events.EventTracker;
import app.features.FeatureManager;

import tn.Provider;

public final class RegistrationViewModelFactory implements ln.d_2 {
    /**
     * Field names do not describe what the providers hold; go by the type parameters. For example,
     * authStore supplies the ConnectivityChecker and dispatcher supplies the EventTracker.
     */
    public final Provider<ConnectivityChecker> authStore;
    public final Provider<UserLocaleInfo> countryRepository;
    public final Provider<ContentCoordinator> deviceInfo;
    public final Provider<EventTracker> dispatcher;
    public final Provider<AnalyticsTracker> offersRepository;
    public final Provider<AuthenticationRequestManager> registrationApi;
    public final Provider<FeatureManager> sessionManager;

    public RegistrationViewModelFactory(Provider<AuthenticationRequestManager> provider, Provider<ConnectivityChecker> provider2, Provider<UserLocaleInfo> provider3, Provider<FeatureManager> provider4, Provider<ContentCoordinator> provider5, Provider<AnalyticsTracker> provider6) {
        // The event tracker is not a constructor argument: its provider is always the shared
        // EventTrackerFactory instance.
        EventTrackerFactory eventTrackerFactory = EventTrackerFactory.InstanceHolder.INSTANCE;
        this.registrationApi = provider;
        this.authStore = provider2;
        this.countryRepository = provider3;
        this.sessionManager = provider4;
        this.deviceInfo = provider5;
        this.offersRepository = provider6;
        this.dispatcher = eventTrackerFactory;
    }

    @Override
    public final Object get() {
        // Arguments follow the constructor's parameter order, with the event tracker last; each
        // provider's get is evaluated left to right.
        return new RegistrationViewModel(this.registrationApi.get(), this.authStore.get(), this.countryRepository.get(), this.sessionManager.get(), this.deviceInfo.get(), this.offersRepository.get(), this.dispatcher.get());
    }
}
