/*
 * Builds a SearchRepository from eight injected ValueProviders each time get is called. The
 * constructor only stores the providers. get wraps every one with LazyProviders.lazyOf, runs each
 * wrapper through NullChecks under its field name, and passes the wrappers to the SearchRepository
 * constructor. The body is the same as SearchRepositoryFactory apart from the class name.
 */
package app.data.realm;

import checks.NullChecks;
import common.LazyValue;
import app.content2.ContentSyncController;
import app.database.CategoryRepository;
import app.database.CountryRepository;
import app.database.CustomerRealmHolder;
import app.database.PerkRealmHolder;
import app.database.RealmConfigHolder;
import app.content.realm.SearchRepository;
import announcement.ValueProvider;
import io.realm.RealmConfiguration;
import lazyload.LazyProvider;
import providers.LazyProviders;
import app.di.providers.TypedProvider;
import suggestions.SearchSuggestionsRepository;

public final class SearchModuleFactory implements TypedProvider {
    public final ValueProvider<RealmConfiguration> dataRealmConfiguration;
    public final ValueProvider<CustomerRealmHolder> customerRepository;
    public final ValueProvider<PerkRealmHolder> perkRepository;
    /**
     * Named searchRepository but typed as a RealmConfigHolder provider; it fills the fourth
     * SearchRepository argument.
     */
    public final ValueProvider<RealmConfigHolder> searchRepository;
    public final ValueProvider<CategoryRepository> categoriesRepository;
    public final ValueProvider<CountryRepository> countryRepository;
    public final ValueProvider<SearchSuggestionsRepository> searchSuggestionsRepository;
    public final ValueProvider<ContentSyncController> contentSyncManagerLazy;

    /**
     * provider through provider8 are stored in parameter order, matching the field declarations;
     * no value is requested here.
     */
    public SearchModuleFactory(ValueProvider<RealmConfiguration> provider, ValueProvider<CustomerRealmHolder> provider2, ValueProvider<PerkRealmHolder> provider3, ValueProvider<RealmConfigHolder> provider4, ValueProvider<CategoryRepository> provider5, ValueProvider<CountryRepository> provider6, ValueProvider<SearchSuggestionsRepository> provider7, ValueProvider<ContentSyncController> provider8) {
        this.dataRealmConfiguration = provider;
        this.customerRepository = provider2;
        this.perkRepository = provider3;
        this.searchRepository = provider4;
        this.categoriesRepository = provider5;
        this.countryRepository = provider6;
        this.searchSuggestionsRepository = provider7;
        this.contentSyncManagerLazy = provider8;
    }

    /**
     * Nothing is cached, so two calls yield two distinct SearchRepository objects.
     */
    @Override
    public final Object get() {
        // Only wrappers are made here; no value is requested from any ValueProvider inside this
        // method.
        LazyProvider dataRealmConfigurationProvider = LazyProviders.lazyOf(this.dataRealmConfiguration);
        LazyProvider customerRepositoryProvider = LazyProviders.lazyOf(this.customerRepository);
        LazyProvider perkRepositoryProvider = LazyProviders.lazyOf(this.perkRepository);
        LazyProvider searchRepositoryProvider = LazyProviders.lazyOf(this.searchRepository);
        LazyProvider categoriesRepositoryProvider = LazyProviders.lazyOf(this.categoriesRepository);
        LazyProvider countryRepositoryProvider = LazyProviders.lazyOf(this.countryRepository);
        LazyProvider searchSuggestionsRepositoryProvider = LazyProviders.lazyOf(this.searchSuggestionsRepository);
        LazyProvider contentSyncManagerProvider = LazyProviders.lazyOf(this.contentSyncManagerLazy);
        LazyValue lazy = RealmConfigs.realmConfig;
        // Each wrapper is checked with its own field name as the label, and all eight checks run
        // before the SearchRepository is built.
        NullChecks.checkParameter(dataRealmConfigurationProvider, "dataRealmConfiguration");
        NullChecks.checkParameter(customerRepositoryProvider, "customerRepository");
        NullChecks.checkParameter(perkRepositoryProvider, "perkRepository");
        NullChecks.checkParameter(searchRepositoryProvider, "searchRepository");
        NullChecks.checkParameter(categoriesRepositoryProvider, "categoriesRepository");
        NullChecks.checkParameter(countryRepositoryProvider, "countryRepository");
        NullChecks.checkParameter(searchSuggestionsRepositoryProvider, "searchSuggestionsRepository");
        NullChecks.checkParameter(contentSyncManagerProvider, "contentSyncManagerLazy");
        // All eight arguments share the raw LazyProvider type, so swapping two of them would still
        // compile. The order is configuration, customer, perk, searchRepository, categories,
        // country, suggestions, content sync.
        return new SearchRepository(dataRealmConfigurationProvider, customerRepositoryProvider, perkRepositoryProvider, searchRepositoryProvider, categoriesRepositoryProvider, countryRepositoryProvider, searchSuggestionsRepositoryProvider, contentSyncManagerProvider);
    }
}
