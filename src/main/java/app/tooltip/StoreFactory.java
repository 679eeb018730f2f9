package app.tooltip;

import account.AccountInfo;

import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.features.FeatureManager;

import javax.inject.Provider;

import app.di.providers.TypedProvider;

/**
 * Each get() builds a new TooltipRepositoryImpl and resolves every dependency from its provider at
 * that moment. Nothing is cached. The argument order must match the constructor.
 */
public final class StoreFactory implements TypedProvider {

    public final Provider<FeatureManager> apiProvider;
    public final Provider<Gson> gsonProvider;
    public final Provider<SharedPreferences> preferencesProvider;
    public final Provider<AccountInfo> configProvider;

    public StoreFactory(Provider<FeatureManager> apiProvider, Provider<Gson> gsonProvider, Provider<SharedPreferences> preferencesProvider, Provider<AccountInfo> configProvider) {
        this.apiProvider = apiProvider;
        this.gsonProvider = gsonProvider;
        this.preferencesProvider = preferencesProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        return new TooltipRepositoryImpl(
                apiProvider.get(),
                gsonProvider.get(),
                preferencesProvider.get(),
                configProvider.get()
        );
    }
}
