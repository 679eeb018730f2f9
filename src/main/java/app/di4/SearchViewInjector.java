/*
 * Injects the search screens, the search suggestions worker and the upload receiver. The
 * constructor builds a provider graph in stages: card cell providers, a competition repository
 * chain, a page request factory and a service factory, which all go into PagesFactory.create. That
 * page provider then feeds HighlightsFactory, and the result is stored in
 * highlightsSourceProvider. Only injectSearchHighlightsView uses that graph; the other inject
 * methods read directly from the parent AppComponentImpl.
 */
package app.di4;

import com.beldevel.search.SearchActivity;
import com.beldevel.search.highlights.SearchHighlightsView;
import com.beldevel.search.highlights.SearchHighlightsViewModel;
import com.beldevel.search.networking.models.SearchSuggestionsAPIService;
import com.beldevel.search.searchtiles.SearchTileView;
import com.beldevel.search.work.SearchSuggestionsWorker;

import com.beldevel.account.ServiceFactory;
import account.UserTypeProvider;
import accessibility.AccessibilityChecker;
import competition2.CompetitionRepository;
import com.beldevel.app.competitiondata.CompetitionDataManager;
import app.content.realm.SearchRepository;
import com.beldevel.app.deeplink.DeepLinkResolver;
import app.di.factories.MultiTypeProviderFactory;
import app.di.factory.AccountSingletonProvider;
import app.di.factory.ApiModuleProvider;
import app.di.factory.AppSingletonProvider;
import app.di.factory.EmailSingletonProvider;
import app.di.factory.MiscModuleProvider;
import app.di.factory.PreferencesManagerProvider;
import app.di.factory.PreferencesSingletonProvider;
import app.di.factory.SystemServiceProvider;
import com.beldevel.app.di.inject.InstanceProvider;
import com.beldevel.app.di.providers.DelegateLazy;
import com.beldevel.app.di.providers.ScopedProvider;
import app.di2.ServiceProviderFactory;
import com.beldevel.app.di3.IndexedProviderFactory;
import app.di5.ApiServiceProvider;
import app.di5.SearchProvider;
import com.beldevel.app.feed.cells.BannerCellProvider;
import com.beldevel.app.feed.cells.HeroCellProvider;
import com.beldevel.app.feed.cells.ListCellProvider;
import com.beldevel.app.feed.cells.SectionCellProvider;
import com.beldevel.app.homepage.highlights.HighlightsFactory;
import app.homepage.highlights.HighlightsSource;
import app.lifecycle.RestAdapterFactory;
import app.manifest.ManifestRepository;
import com.beldevel.app.pages.PagesFactory;
import com.beldevel.app.partner4.PageRequestFactory;
import app.perk.PerkSelector;
import app.realm.RealmConfigurationProvider;
import app.belvaren.SearchSuggestionsConfig;
import app.search.SearchSuggestionRepository;
import app.search.SearchSuggestionsFragment;
import app.search.ui.SearchResultsFragment;
import com.beldevel.app.work.WorkQueue;
import com.beldevel.search.di.SearchComponent;
import search.receiver.SearchSuggestionUploadReceiver;
import search.receiver.SearchSuggestionsSourceImpl;

import io.realm.RealmConfiguration;

public final class SearchViewInjector implements SearchComponent {

    /**
     * Parent component read by the constructor and by every inject method.
     */
    public final AppComponentImpl component;

    /**
     * Assignments follow their dependencies: each line reads fields set above it, and a field read
     * before it is assigned is still null, so the order cannot be shuffled.
     */
    public SearchViewInjector(AppComponentImpl component) {
        this.component = component;

        // The first group builds the card cell providers that PagesFactory.create receives later,
        // from the parent's request manager providers and several cell provider singletons.
        this.serviceProviderFactory = new ServiceProviderFactory(DeepLinkResolver.SingletonHolder.INSTANCE, 7);
        this.apiModuleProvider = new ApiModuleProvider(serviceProviderFactory, 11);
        this.accountSingletonProvider = new AccountSingletonProvider(component.pageRequestManagerProvider, 8);
        this.preferencesSingletonProvider = new PreferencesSingletonProvider(component.pollRequestManagerProvider, 7);
        this.dataProviderFactory = new DataProviderFactory(component.pollResponseRequestManagerProvider, 9);
        this.preferencesSingletonProvider2 = new PreferencesSingletonProvider(SectionCellProvider.SingletonHolder.INSTANCE, 6);
        this.miscModuleProvider = new MiscModuleProvider(HeroCellProvider.SingletonHolder.INSTANCE, 8);
        // Context provider, then appSingletonProvider, then apiServiceProvider (with
        // preferencesSingletonProvider2), then searchProviderFactory: each wraps the one before
        // it.
        this.providerFactory = new IndexedProviderFactory(component.contextProvider, 8);
        this.appSingletonProvider = new AppSingletonProvider(providerFactory, 9);
        this.apiServiceProvider = new ApiServiceProvider(preferencesSingletonProvider2, appSingletonProvider, 5);
        this.searchProviderFactory = new IndexedProviderFactory(apiServiceProvider, 9);
        this.cellApiModuleProvider = new ApiModuleProvider(ListCellProvider.SingletonHolder.INSTANCE, 12);
        this.miscModuleProvider2 = new MiscModuleProvider(BannerCellProvider.SingletonHolder.INSTANCE, 9);

        // Three wrapped providers in a row: the realm configuration feeds the competition
        // repository, which feeds the competition data manager, each through ScopedProvider.of.
        this.realmConfigurationProvider = ScopedProvider.of(RealmConfigurationProvider.SingletonHolder.INSTANCE);
        this.competitionRepositoryProvider = ScopedProvider.of(RealmProviderFactory.createWithConfiguration(realmConfigurationProvider));
        this.competitionDataManagerProvider = ScopedProvider.of(EmailSingletonProvider.create(competitionRepositoryProvider));

        this.systemServiceProvider = SystemServiceProvider.create(component.systemServiceProvider);
        this.realmProviderFactory = RealmProviderFactory.create(component.accessTokenProvider);
        // Combines parent user, application state, notification and token providers with
        // realmProviderFactory, built just above from the access token provider.
        this.pageRequestFactory = new PageRequestFactory(component.userStateProvider, component.applicationStateProvider, realmProviderFactory, component.notificationProvider, component.checkTokenProviderFactory);

        // Same createAlternate call as in AccessViewInjector, but this class builds and keeps its
        // own instance.
        this.serviceFactory = ServiceFactory.createAlternate(component.appContextProvider, component.featureManagerProvider, component.sharedPreferencesProvider);
        this.serviceProviderFactory2 = ServiceProviderFactory.create(serviceFactory);

        this.preferencesManagerProvider = new PreferencesManagerProvider(component.tabNavigationProvider, component.userStateProvider, 2);
        this.realmProviderFactory2 = RealmProviderFactory.createWithSuggestions(component.searchSuggestionsProvider);

        // PagesFactory.create takes its arguments by position. Some share a type (two
        // PreferencesSingletonProvider, two MiscModuleProvider, two ApiModuleProvider), so
        // swapping those compiles but changes the wiring without any error.
        this.pageProvider = PagesFactory.create(component.tokenProvider, component.searchRepositoryProvider, apiModuleProvider, accountSingletonProvider, preferencesSingletonProvider, dataProviderFactory, preferencesSingletonProvider2, miscModuleProvider, searchProviderFactory, cellApiModuleProvider, miscModuleProvider2, appSingletonProvider, competitionDataManagerProvider, component.featureManagerProvider, systemServiceProvider, pageRequestFactory, component.appVersionProvider, serviceProviderFactory2, preferencesManagerProvider, component.placementServerProvider, realmProviderFactory2);

        // pageProvider is wrapped in emailSingletonProvider, passed to HighlightsFactory with
        // parent state and hydrator providers, and the result is stored as
        // highlightsSourceProvider.
        this.emailSingletonProvider = new EmailSingletonProvider(pageProvider, 5);
        this.highlightsFactory = new HighlightsFactory(component.userStateProvider, component.applicationStateProvider, component.postHydratorProvider, component.placementHydratorProvider, emailSingletonProvider);
        this.highlightsSourceProvider = ScopedProvider.of(new MultiTypeProviderFactory(highlightsFactory, 5));
    }

    /**
     * Each field below is set once in the constructor; within this class, only
     * highlightsSourceProvider is read after construction.
     */
    public ServiceProviderFactory serviceProviderFactory;
    public ApiModuleProvider apiModuleProvider;
    public AccountSingletonProvider accountSingletonProvider;
    public PreferencesSingletonProvider preferencesSingletonProvider;
    public DataProviderFactory dataProviderFactory;
    public PreferencesSingletonProvider preferencesSingletonProvider2;
    public MiscModuleProvider miscModuleProvider;
    public IndexedProviderFactory providerFactory;
    public AppSingletonProvider appSingletonProvider;
    public ApiServiceProvider apiServiceProvider;
    public IndexedProviderFactory searchProviderFactory;
    public ApiModuleProvider cellApiModuleProvider;
    public MiscModuleProvider miscModuleProvider2;
    public InstanceProvider<RealmConfiguration> realmConfigurationProvider;
    public InstanceProvider<CompetitionRepository> competitionRepositoryProvider;
    public InstanceProvider<CompetitionDataManager> competitionDataManagerProvider;
    public SystemServiceProvider systemServiceProvider;
    public RealmProviderFactory realmProviderFactory;
    public PageRequestFactory pageRequestFactory;
    public ServiceFactory serviceFactory;
    public ServiceProviderFactory serviceProviderFactory2;
    public PreferencesManagerProvider preferencesManagerProvider;
    public RealmProviderFactory realmProviderFactory2;
    public PagesFactory pageProvider;
    public EmailSingletonProvider emailSingletonProvider;
    public HighlightsFactory highlightsFactory;
    public InstanceProvider<HighlightsSource> highlightsSourceProvider;

    @Override
    public void injectSearchSuggestionsFragment(SearchSuggestionsFragment instance) {
        instance.broadcaster = component.createBroadcaster();
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(component.viewModelFactoryProvider);
    }

    @Override
    public void injectSearchTileView(SearchTileView instance) {
        instance.dataManager = component.searchRepositoryProvider.get();
        instance.deepLinkRouter = component.getLinkHandler();
        instance.imageManager = component.createUrlRequestManager();
        instance.broadcaster = component.createBroadcaster();
    }

    @Override
    public void injectSearchHighlightsView(SearchHighlightsView instance) {
        instance.viewModel = new SearchHighlightsViewModel(highlightsSourceProvider.get(), component.createFeatureManager(), component.trackingUrlBroadcasterProvider.get());
    }

    @Override
    public void injectSearchSuggestionUploadReceiver(SearchSuggestionUploadReceiver instance) {
        WorkQueue workManager = component.appServices.getWorkManager();
        if (workManager == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.workManager = workManager;
    }

    @Override
    public void injectSearchResultsFragment(SearchResultsFragment instance) {
        instance.broadcaster = component.createBroadcaster();
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(component.viewModelFactoryProvider);
        instance.imageManager = component.createUrlRequestManager();
        instance.deepLinkRouter = component.getLinkHandler();
        instance.perkResolver = new PerkSelector();
        component.createFeatureManager();
        UserTypeProvider userTypeProvider = component.accountModule.getUserTypeProvider();
        if (userTypeProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.userTypeProvider = userTypeProvider;
    }

    @Override
    public void injectSearchActivity(SearchActivity instance) {
        instance.featureManagerLazy = DelegateLazy.of(component.featureManagerProvider);
        instance.userPreferencesLazy = DelegateLazy.of(component.userPreferencesProvider);
        instance.contentManagerLazy = DelegateLazy.of(component.contentManagerProvider);
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(component.viewModelFactoryProvider);
        instance.userThemeProvider = component.getUserThemeProvider();
        AccessibilityChecker accessibilityChecker = component.appServices.getAccessibilityHelper();
        if (accessibilityChecker == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.unidaysAccessibilityManager = accessibilityChecker;
        component.createBroadcaster();
        instance.searchNavigator = component.getLinkHandler();
    }

    @Override
    public void injectSearchSuggestionsWorker(SearchSuggestionsWorker instance) {
        SearchRepository dataManager = component.searchRepositoryProvider.get();
        ManifestRepository manifestRepository = component.manifestProvider.getManifestRepository();
        if (manifestRepository == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        SearchRepository serviceDataManager = component.searchRepositoryProvider.get();
        RestAdapterFactory restAdapterFactory = component.restAdapter.getRestAdapterFactory();
        if (restAdapterFactory == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // searchRepositoryProvider.get() is called separately for dataManager and
        // serviceDataManager; whether they are the same object depends on that provider.
        SearchSuggestionsAPIService service = SearchProvider.searchSuggestionsService(serviceDataManager, restAdapterFactory);
        SearchSuggestionsConfig config = new SearchSuggestionsConfig(manifestRepository, service);
        SearchSuggestionRepository repository = new SearchSuggestionRepository(dataManager, config);
        instance.searchSuggestionsWorkerDelegate = new SearchSuggestionsSourceImpl(repository);
    }
}
