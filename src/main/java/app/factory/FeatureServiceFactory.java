/*
 * Dependency factory for the in-app message handler: it keeps four a_2 providers, and get pulls
 * one value from each and hands them to newInstance. newInstance passes each dependency with its
 * parameter name to s7.b_2.f, then constructs an InAppMessageManager and returns it typed as
 * InAppMessageHandler. Because newInstance is static, a caller that already holds the four
 * dependencies can build a handler without the providers.
 */
package app.factory;

import account.AccountInfo;

import app.features.FeatureManager;

import com.beldevel.data.PrivateSharedPreferencesManager;

import deeplinking.InAppMessageHandler;

import deeplinking.InAppMessageManager;

import app.deeplink2.InAppMessageRepository;

import app.di.providers.d_2;

import s7.b_2;

import javax.inject.Provider;

public final class FeatureServiceFactory implements d_2 {
    public final a_2<FeatureManager> featureManagerProvider;
    public final a_2<InAppMessageRepository> iterableApiWrapperProvider;
    public final a_2<AccountInfo> userStateProviderProvider;
    public final a_2<PrivateSharedPreferencesManager> sharedPreferencesProvider;

    public FeatureServiceFactory(a_2<FeatureManager> featureManagerProvider, a_2<InAppMessageRepository> iterableApiWrapperProvider, a_2<AccountInfo> userStateProviderProvider, a_2<PrivateSharedPreferencesManager> sharedPreferencesProvider) {
        this.featureManagerProvider = featureManagerProvider;
        this.iterableApiWrapperProvider = iterableApiWrapperProvider;
        this.userStateProviderProvider = userStateProviderProvider;
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    /**
     * Constructs a new InAppMessageManager on every call; nothing is cached, so each get returns a
     * distinct instance.
     */
    public static InAppMessageHandler newInstance(FeatureManager featureManager, InAppMessageRepository iterableApiWrapper, AccountInfo userStateProvider, PrivateSharedPreferencesManager privateSharedPreferencesManager) {
        b_2.f(featureManager, "featureManager");
        b_2.f(iterableApiWrapper, "iterableApiWrapper");
        b_2.f(userStateProvider, "userStateProvider");
        b_2.f(privateSharedPreferencesManager, "privateSharedPreferencesManager");
        return new InAppMessageManager(featureManager, iterableApiWrapper, userStateProvider, privateSharedPreferencesManager);
    }

    @Override 
    public final Object get() {
        return newInstance(this.featureManagerProvider.get(), this.iterableApiWrapperProvider.get(), this.userStateProviderProvider.get(), this.sharedPreferencesProvider.get());
    }
}
