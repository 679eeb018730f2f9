package app.deeplink2;

import account.AccountInfo;

import account.UserAccountStore;

import app.content.realm.SearchRepository;

import app.deeplink3.DeepLinkParser;

import app.di.providers.TypedProvider;

import deeplink.PerkLinkData;

public final class ViewModelFactoryProvider implements TypedProvider {

    /**
     * The field names do not say what the providers hold, so go by the generic types. They are
     * kept in the order the CustomerLookupHandler constructor takes them.
     */
    public final javax.inject.Provider<SearchRepository> userServiceProvider;
    public final javax.inject.Provider<UserAccountStore> accountProvider;
    public final javax.inject.Provider<DeepLinkParser<PerkLinkData>> listenerProvider;
    public final javax.inject.Provider<CustomerLookupHandler.CustomerRouteCallback> holderProvider;
    public final javax.inject.Provider<AccountInfo> settingsProvider;

    public ViewModelFactoryProvider(javax.inject.Provider<SearchRepository> provider, javax.inject.Provider<UserAccountStore> provider2,
            javax.inject.Provider<DeepLinkParser<PerkLinkData>> provider3,
            javax.inject.Provider<CustomerLookupHandler.CustomerRouteCallback> provider4, javax.inject.Provider<AccountInfo> provider5) {
        this.userServiceProvider = provider;
        this.accountProvider = provider2;
        this.listenerProvider = provider3;
        this.holderProvider = provider4;
        this.settingsProvider = provider5;
    }

    @Override
    public final Object get() {
        // All five providers are read on every call, in constructor order, and a new handler is
        // built each time. Nothing is cached here.
        SearchRepository searchRepository = this.userServiceProvider.get();
        UserAccountStore userAccountStore = this.accountProvider.get();
        DeepLinkParser<PerkLinkData> deepLinkParser = this.listenerProvider.get();
        CustomerLookupHandler.CustomerRouteCallback customerRouteCallback = this.holderProvider.get();
        AccountInfo accountInfo = this.settingsProvider.get();

        return new CustomerLookupHandler(searchRepository, userAccountStore, deepLinkParser, customerRouteCallback, accountInfo);
    }
}
