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
     * kept in the order the CustomerLookupHandlerImpl constructor takes them.
     */
    public final tn.a_2<SearchRepository> userServiceProvider;
    public final tn.a_2<UserAccountStore> accountProvider;
    public final tn.a_2<DeepLinkParser<PerkLinkData>> listenerProvider;
    public final tn.a_2<CustomerLookupHandlerImpl.CustomerRouteCallback> holderProvider;
    public final tn.a_2<AccountInfo> settingsProvider;

    public ViewModelFactoryProvider(tn.a_2<SearchRepository> provider, tn.a_2<UserAccountStore> provider2,
            tn.a_2<DeepLinkParser<PerkLinkData>> provider3,
            tn.a_2<CustomerLookupHandlerImpl.CustomerRouteCallback> provider4, tn.a_2<AccountInfo> provider5) {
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
        CustomerLookupHandlerImpl.CustomerRouteCallback customerRouteCallback = this.holderProvider.get();
        AccountInfo accountInfo = this.settingsProvider.get();

        return new CustomerLookupHandlerImpl(searchRepository, userAccountStore, deepLinkParser, customerRouteCallback, accountInfo);
    }
}
