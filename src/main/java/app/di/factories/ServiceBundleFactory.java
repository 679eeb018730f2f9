package app.di.factories;

import account.UserTypesProvider;

import android.content.SharedPreferences;

import app.account.AuthTokenSource;
import app.country.LocaleProvider;
import app.device.DeviceDetails;
import app.di.providers.TypedProvider;
import app.lifecycle.DomainFilter;

import javax.inject.Provider;

/**
 * Builds a new DefaultHeadersInterceptor on every get() call. Each dependency is resolved from its
 * provider at that moment, not when the factory is constructed.
 */
public final class ServiceBundleFactory implements TypedProvider {

    /**
     * The field names do not match the types they hold. Go by the type parameters: for example,
     * preferencesProvider supplies DeviceDetails.
     */
    public final Provider<DeviceDetails> preferencesProvider;
    public final Provider<LocaleProvider> countryProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<UserTypesProvider> userProvider;
    public final Provider<AuthTokenSource> sessionProvider;
    public final Provider<DomainFilter> syncProvider;

    public ServiceBundleFactory(Provider<DeviceDetails> instanceProvider, Provider<LocaleProvider> countryProvider,
                                Provider<SharedPreferences> providerInstance, Provider<UserTypesProvider> eventProvider,
                                Provider<AuthTokenSource> storageProvider, Provider<DomainFilter> syncProvider) {
        this.preferencesProvider = instanceProvider;
        this.countryProvider = countryProvider;
        this.sharedPreferencesProvider = providerInstance;
        this.userProvider = eventProvider;
        this.sessionProvider = storageProvider;
        this.syncProvider = syncProvider;
    }

    @Override
    public Object get() {
        // The argument order follows the interceptor's constructor: device details, locale, shared
        // preferences, user types, auth token, then domain filter.
        return new DefaultHeadersInterceptor(
                preferencesProvider.get(),
                countryProvider.get(),
                sharedPreferencesProvider.get(),
                userProvider.get(),
                sessionProvider.get(),
                syncProvider.get());
    }
}
