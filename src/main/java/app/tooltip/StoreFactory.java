/*
 * Creates a new TooltipRepositoryImpl on every get() call, taking a feature manager, a Gson
 * instance, shared preferences and account info from the injected providers at that moment.
 */
package app.tooltip;

import account.AccountInfo;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.features.FeatureManager;

import javax.inject.Provider;

import app.di.providers.TypedProvider;

public final class StoreFactory implements TypedProvider {

    public final Provider<FeatureManager> featureManagerProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AccountInfo> accountInfoProvider;

    public StoreFactory(Provider<FeatureManager> featureManagerProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<AccountInfo> accountInfoProvider) {
        this.featureManagerProvider = featureManagerProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.accountInfoProvider = accountInfoProvider;
    }

    @Override
    public final Object get() {
        return new TooltipRepositoryImpl(
                featureManagerProvider.get(),
                gsonProvider.get(),
                preferencesProvider.get(),
                accountInfoProvider.get()
        );
    }
}
