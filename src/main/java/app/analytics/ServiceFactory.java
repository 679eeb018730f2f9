package app.analytics;

import account.AccountAuthManager;
import account.UserTypeProvider;
import account.UserTypesProvider;

import android.content.Context;

import app.content.realm.KeyProvider;
import app.di.inject.InstanceProvider;
import app.di.providers.LazyProviders;
import app.di.providers.TypedProvider;
import app.features.FeatureManager;
import app.features.FeatureProvider;

import com.beldevel.country.models.IGeolocatedCountryStore;
import com.beldevel.data.PrivateSharedPreferencesManager;
import com.beldevel.referrer.ReferrerManager;

import deeplinking.UidProvider;

/**
 * Builds a new SegmentAnalyticsManager on every get(). The type of each field, not its name, says
 * what it supplies.
 */
public final class ServiceFactory implements TypedProvider {
    public final InstanceProvider<Context> context;
    public final InstanceProvider<PrivateSharedPreferencesManager> preferences;
    public final InstanceProvider<RestAdapterFactory> stateProvider;
    public final InstanceProvider<FeatureProvider> partnerProvider;
    public final InstanceProvider<ConfigStore> settingsProvider;
    public final InstanceProvider<IGeolocatedCountryStore> countryStoreProvider;
    public final InstanceProvider<AccountAuthManager> accountProvider;
    public final InstanceProvider<KeyProvider> geoProvider;
    public final InstanceProvider<PartnerRequestApi> inboxProvider;
    public final InstanceProvider<UserTypeProvider> appConfigProvider;
    public final InstanceProvider<UserTypesProvider> campaignProvider;
    public final InstanceProvider<ReferrerManager> referrerProvider;
    public final InstanceProvider<FeatureManager> clockProvider;
    public final InstanceProvider<UidProvider> experimentProvider;

    public ServiceFactory(InstanceProvider<Context> context,
                          InstanceProvider<PrivateSharedPreferencesManager> preferences,
                          InstanceProvider<RestAdapterFactory> stateProvider,
                          InstanceProvider<FeatureProvider> partnerProvider,
                          InstanceProvider<ConfigStore> settingsProvider,
                          InstanceProvider<IGeolocatedCountryStore> countryStoreProvider,
                          InstanceProvider<AccountAuthManager> accountProvider,
                          InstanceProvider<KeyProvider> geoProvider,
                          InstanceProvider<PartnerRequestApi> inboxProvider,
                          InstanceProvider<UserTypeProvider> appConfigProvider,
                          InstanceProvider<UserTypesProvider> campaignProvider,
                          InstanceProvider<ReferrerManager> referrerProvider,
                          InstanceProvider<FeatureManager> clockProvider,
                          InstanceProvider<UidProvider> experimentProvider) {
        this.context = context;
        this.preferences = preferences;
        this.stateProvider = stateProvider;
        this.partnerProvider = partnerProvider;
        this.settingsProvider = settingsProvider;
        this.countryStoreProvider = countryStoreProvider;
        this.accountProvider = accountProvider;
        this.geoProvider = geoProvider;
        this.inboxProvider = inboxProvider;
        this.appConfigProvider = appConfigProvider;
        this.campaignProvider = campaignProvider;
        this.referrerProvider = referrerProvider;
        this.clockProvider = clockProvider;
        this.experimentProvider = experimentProvider;
    }

    @Override
    public final Object get() {
        // State, feature provider, country store, account and feature manager are wrapped lazily
        // and resolved only when first used. Every other dependency is resolved right here on each
        // call. The argument order must match the SegmentAnalyticsManager constructor.
        return new SegmentAnalyticsManager(
                context.get(),
                preferences.get(),
                LazyProviders.lazy(stateProvider),
                LazyProviders.lazy(partnerProvider),
                settingsProvider.get(),
                LazyProviders.lazy(countryStoreProvider),
                LazyProviders.lazy(accountProvider),
                geoProvider.get(),
                inboxProvider.get(),
                appConfigProvider.get(),
                campaignProvider.get(),
                referrerProvider.get(),
                LazyProviders.lazy(clockProvider),
                experimentProvider.get()
        );
    }
}
