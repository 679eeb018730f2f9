/*
 * Builds a new CountryManager on every get() from a Context, an account-based country source, a
 * geolocated country source, a fallback country source and the process-wide event tracker. The
 * caller supplies five providers. The tracker provider is created inside the constructor and
 * stored in a final field, so callers cannot replace it.
 */
package app.country;

import android.accounts.Account;
import android.content.Context;

import app.di.providers.TypedProvider;

import com.beldevel.country.FallbackCountryProvider;

import eventbus.DefaultEventTracker;
import eventbus.EventTracker;

import javax.inject.Provider;

public final class AccountSessionFactory implements TypedProvider {

    public final Provider<Context> contextProvider;
    public final Provider<Account> accountProvider;
    /**
     * Despite its name, this field supplies the AccountCountryProvider passed as the third
     * constructor argument.
     */
    public final Provider<AccountCountryProvider> tokenStoreProvider;
    /**
     * Despite its name, this field supplies the GeolocatedCountryProvider passed as the fourth
     * constructor argument.
     */
    public final Provider<GeolocatedCountryProvider> profileProvider;
    public final Provider<FallbackCountryProvider> fallbackCountryProvider;
    public final Provider<EventTracker> clockProvider;

    public AccountSessionFactory(Provider<Context> contextProvider, Provider<Account> accountProvider,
            Provider<AccountCountryProvider> accountProvider2, Provider<GeolocatedCountryProvider> providerInstance,
            Provider<FallbackCountryProvider> instance) {
        // clockProvider always hands out the process's one bus, never a constructor argument.
        Provider<EventTracker> instanceProvider = () -> DefaultEventTracker.INSTANCE;
        this.contextProvider = contextProvider;
        this.accountProvider = accountProvider;
        this.tokenStoreProvider = accountProvider2;
        this.profileProvider = providerInstance;
        this.fallbackCountryProvider = instance;
        this.clockProvider = instanceProvider;
    }

    @Override
    public Object get() {
        // The Account provider is passed on unresolved; the other five are resolved on each call,
        // in argument order.
        return new CountryManager(contextProvider.get(), accountProvider,
                tokenStoreProvider.get(), profileProvider.get(),
                fallbackCountryProvider.get(), clockProvider.get());
    }
}
