/*
 * Builds CustomerLookupHandler instances for the dependency graph: the constructor only stores
 * five javax.inject providers, and each get() call pulls one value from each and passes them on.
 * Nothing is resolved before the first get(), so a provider that throws makes get() fail, not
 * construction.
 */
package app.deeplink2;

import account.AccountInfo;

import account.UserAccountStore;

import app.content.realm.SearchRepository;

import app.deeplink3.DeepLinkParser;

import app.di.providers.TypedProvider;

import deeplink.PerkLinkData;

/**
 * As a TypedProvider its get() returns Object, so callers cast the result to
 * CustomerLookupHandler.
 */
public final class CustomerLookupHandlerProvider implements TypedProvider {

    /**
     * The providers are kept in the order the CustomerLookupHandler constructor takes them.
     */
    public final javax.inject.Provider<SearchRepository> searchRepositoryProvider;
    public final javax.inject.Provider<UserAccountStore> userAccountStoreProvider;
    /**
     * Supplies the parser for PerkLinkData links that each new handler is given.
     */
    public final javax.inject.Provider<DeepLinkParser<PerkLinkData>> deepLinkParserProvider;
    public final javax.inject.Provider<CustomerLookupHandler.CustomerRouteCallback> customerRouteCallbackProvider;
    public final javax.inject.Provider<AccountInfo> accountInfoProvider;

    /**
     * Parameter order matches the fields and the handler's constructor; no provider is called
     * here.
     */
    public CustomerLookupHandlerProvider(javax.inject.Provider<SearchRepository> searchRepositoryProvider, javax.inject.Provider<UserAccountStore> userAccountStoreProvider,
            javax.inject.Provider<DeepLinkParser<PerkLinkData>> deepLinkParserProvider,
            javax.inject.Provider<CustomerLookupHandler.CustomerRouteCallback> customerRouteCallbackProvider, javax.inject.Provider<AccountInfo> accountInfoProvider) {
        this.searchRepositoryProvider = searchRepositoryProvider;
        this.userAccountStoreProvider = userAccountStoreProvider;
        this.deepLinkParserProvider = deepLinkParserProvider;
        this.customerRouteCallbackProvider = customerRouteCallbackProvider;
        this.accountInfoProvider = accountInfoProvider;
    }

    @Override
    public final Object get() {
        // All five providers are read on every call, in constructor order, and a new handler is
        // built each time. Nothing is cached here.
        SearchRepository searchRepository = this.searchRepositoryProvider.get();
        UserAccountStore userAccountStore = this.userAccountStoreProvider.get();
        DeepLinkParser<PerkLinkData> deepLinkParser = this.deepLinkParserProvider.get();
        CustomerLookupHandler.CustomerRouteCallback customerRouteCallback = this.customerRouteCallbackProvider.get();
        AccountInfo accountInfo = this.accountInfoProvider.get();

        // The five values are passed by position, so reordering the handler's constructor
        // parameters needs the same change here.
        return new CustomerLookupHandler(searchRepository, userAccountStore, deepLinkParser, customerRouteCallback, accountInfo);
    }
}
