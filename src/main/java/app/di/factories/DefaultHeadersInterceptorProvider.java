/*
 * Builds a new DefaultHeadersInterceptor on every get() from six typed providers: device details,
 * locale, shared preferences, user types, auth token source and domain filter. The constructor
 * only stores the providers, and nothing is resolved until get(). No result is cached, so whether
 * interceptors share these parts depends on the providers passed in.
 */
package app.di.factories;

import account.UserTypesProvider;

import android.content.SharedPreferences;

import app.account.AuthTokenSource;
import app.country.LocaleProvider;
import app.device.DeviceDetails;
import app.di.providers.TypedProvider;
import app.lifecycle.DomainFilter;

import javax.inject.Provider;

public final class DefaultHeadersInterceptorProvider implements TypedProvider {

    public final Provider<DeviceDetails> deviceDetailsProvider;
    public final Provider<LocaleProvider> localeProviderProvider;
    public final Provider<SharedPreferences> sharedPreferencesProvider;
    public final Provider<UserTypesProvider> userTypesProvider;
    public final Provider<AuthTokenSource> authTokenSourceProvider;
    public final Provider<DomainFilter> domainFilterProvider;

    public DefaultHeadersInterceptorProvider(Provider<DeviceDetails> deviceDetailsProvider, Provider<LocaleProvider> localeProviderProvider,
                                Provider<SharedPreferences> sharedPreferencesProvider, Provider<UserTypesProvider> userTypesProvider,
                                Provider<AuthTokenSource> authTokenSourceProvider, Provider<DomainFilter> domainFilterProvider) {
        this.deviceDetailsProvider = deviceDetailsProvider;
        this.localeProviderProvider = localeProviderProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userTypesProvider = userTypesProvider;
        this.authTokenSourceProvider = authTokenSourceProvider;
        this.domainFilterProvider = domainFilterProvider;
    }

    @Override
    public Object get() {
        // All six dependencies are resolved eagerly, in argument order; if any provider throws, no
        // interceptor is built and the later providers are not called.
        return new DefaultHeadersInterceptor(
                deviceDetailsProvider.get(),
                localeProviderProvider.get(),
                sharedPreferencesProvider.get(),
                userTypesProvider.get(),
                authTokenSourceProvider.get(),
                domainFilterProvider.get());
    }
}
