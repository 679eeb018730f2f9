/*
 * Wires the competition screens: the constructor builds a chain of providers once, and the bind
 * methods copy instances from them into a fragment and three view models. API clients are made
 * lazily from the network component's rest-adapter factory and combined into one cached entries
 * repository. That repository is joined with a cached Realm repository and app-level lookups in a
 * ServiceFactory. The factory sits behind a cached provider, so both view models that take a
 * competition manager get the same one. Fields must be assigned in constructor order, because
 * later steps capture the earlier provider objects themselves.
 */
package app.di4;

import deeplinking.DeepLinkRouter;
import com.beldevel.competitions.CompetitionAdditionalImageViewModel;
import com.beldevel.competitions.CompetitionBenefitsViewModel;
import com.beldevel.competitions.CompetitionFragment;
import com.beldevel.competitions.CompetitionViewModel;
import app.deeplink2.DeepLinkEventTracker;
import competition.CompetitionManager;
import competition.ServiceFactory;
import io.realm.RealmConfiguration;
import app.di.factory.AccountSingletonProvider;
import app.di.factory.ApiModuleProvider;
import app.di.factory.EmailSingletonProvider;
import app.di.factory.MiscModuleProvider;
import app.di.factory.PreferencesSingletonProvider;
import app.di.factory.SystemServiceProvider;
import competition2.CompetitionRepository;
import app.realm.CompetitionNavigator;
import app.realm.RealmConfigurationProvider;
import app.competition2.CompetitionEntriesRepository;
import app.api.ApiServiceImpl;
import app.api.CompetitionEntriesRetrofitApi;
import app.api.CompetitionEntryStateRetrofitApi;
import app.api.EntriesService;
import app.api.Marker;
import app.api.PartnerFollowChecker;
import app.api.PlaceholderApi;
import app.api.UserCompetitionEntryStateApiService;
import competition.entries.CompetitionEntryService;
import app.partner4.PartnerRequestManager;

import java.util.Objects;

public final class CompetitionMembersInjector implements CompetitionNavigator, competition.CompetitionComponent {

    /**
     * Cached provider built over the Realm repository provider, after EmailSingletonProvider wraps
     * it.
     */
    public javax.inject.Provider<CompetitionRepository> cacheProvider;
    public javax.inject.Provider<CompetitionManager> competitionUseCaseProvider;
    /**
     * Supplies one CompetitionEntriesRepository, built on the first get() and reused after that.
     */
    public javax.inject.Provider<CompetitionEntryService> competitionRepositoryProvider;
    public final AppComponentImpl component;
    public PersonalisationProviderFactory connectionFactory;
    public javax.inject.Provider<app.partner4.PartnerFollowService> dataSourceFactory;
    /**
     * Cached provider of the Realm-backed repository, built once from the shared Realm
     * configuration.
     */
    public javax.inject.Provider<CompetitionRepository> networkClientProvider;
    public ServiceFactory competitionUseCase;
    public javax.inject.Provider<RealmConfiguration> realmConfigProvider;
    public SystemServiceProvider resourceProvider;
    public MiscModuleProvider userFactory;
    public PreferencesSingletonProvider tokenFactory;
    public SystemServiceProvider storeFactory;

    public CompetitionMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
        com.beldevel.MyApplication application = (com.beldevel.MyApplication) appComponentImpl.getApplication();
        // Each get() asks the network component again, so the rest-adapter factory is looked up at
        // use time, not at construction.
        javax.inject.Provider<app.lifecycle.RestAdapterFactory> serviceNameProvider = () -> appComponentImpl.getNetworkComponent().getRestAdapterFactory();
        // The PlaceholderApi client and its ApiServiceImpl are created only when the wrapped
        // provider is invoked.
        this.userFactory = new MiscModuleProvider((javax.inject.Provider<ApiServiceImpl>) () -> new ApiServiceImpl(serviceNameProvider.get().create(PlaceholderApi.class)), 3);
        this.connectionFactory = new PersonalisationProviderFactory((javax.inject.Provider<app.api.CompetitionEntryApi>) () -> serviceNameProvider.get().create(app.api.CompetitionEntryApi.class), 4);
        PreferencesSingletonProvider preferencesSingletonProvider = new PreferencesSingletonProvider(serviceNameProvider, 4);
        this.tokenFactory = preferencesSingletonProvider;
        SystemServiceProvider systemServiceProvider = new SystemServiceProvider(serviceNameProvider, 1);
        this.storeFactory = systemServiceProvider;
        // DoubleCheck makes the four-part repository one lazily built instance. Its lambda reads
        // the four factory fields at the first get(), and each cast throws ClassCastException if
        // its factory yields another type.
        this.competitionRepositoryProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider((javax.inject.Provider<CompetitionEntriesRepository>) () -> new CompetitionEntriesRepository((Marker) this.userFactory.get(), (PartnerFollowChecker) this.connectionFactory.get(), new UserCompetitionEntryStateApiService((CompetitionEntryStateRetrofitApi) this.tokenFactory.get()), new EntriesService((CompetitionEntriesRetrofitApi) this.storeFactory.get())), 5));
        // The Realm configuration comes from one shared holder instance and is cached again here.
        this.realmConfigProvider = dagger.internal.DoubleCheck.provider(RealmConfigurationProvider.SingletonHolder.INSTANCE);
        // This local shadows the field of the same name. The repository it caches is stored as
        // networkClientProvider and is also handed to EmailSingletonProvider to build
        // cacheProvider.
        javax.inject.Provider<CompetitionRepository> competitionRepositoryProvider = dagger.internal.DoubleCheck.provider(() -> new competition2.RealmCompetitionRepository(this.realmConfigProvider.get()));
        this.networkClientProvider = competitionRepositoryProvider;
        this.cacheProvider = dagger.internal.DoubleCheck.provider(EmailSingletonProvider.forProvider(competitionRepositoryProvider));
        // A method reference, so each get() asks the app component again and nothing is cached.
        this.dataSourceFactory = appComponentImpl::getPartnerFollowService;
        this.resourceProvider = SystemServiceProvider.create(appComponentImpl::getPartnerRepository);
        // The provider fields passed here must already be set, since the factory receives the
        // provider objects. The lambdas defer the account, benefits and geo lookups until the
        // factory calls them. this.competitionRepositoryProvider here is the field, not the local
        // above.
        ServiceFactory serviceFactory = new ServiceFactory(appComponentImpl::getApplication, () -> application.getAccountComponent().getAuthenticationManager(), this.competitionRepositoryProvider, () -> application.getSanUserStoreComponent().getBenefitsApi(), this.cacheProvider, this.dataSourceFactory, this.resourceProvider, () -> application.getCountryComponent().getGeoSettings());
        this.competitionUseCase = serviceFactory;
        // Caching gives one competition manager per injector, shared by bindAdditionalImage and
        // bindViewModel.
        this.competitionUseCaseProvider = dagger.internal.DoubleCheck.provider(new AccountSingletonProvider(serviceFactory, 3));
    }

    @Override
    public final void bindAdditionalImage(CompetitionAdditionalImageViewModel competitionAdditionalImageViewModel) {
        // The router is the application's one deep-link router.
        competitionAdditionalImageViewModel.analyticsBroadcaster = this.createBroadcaster();
        // The link handler must be a DeepLinkRouter, or the cast throws ClassCastException.
        competitionAdditionalImageViewModel.deepLinkRouter = (DeepLinkRouter) this.component.getLinkHandler();
        competitionAdditionalImageViewModel.competitionManager = this.competitionUseCaseProvider.get();
        // If the app services return no accessibility helper, this throws NullPointerException
        // with the given message, so accessibilityChecker is never left null.
        competitionAdditionalImageViewModel.accessibilityChecker = Objects.requireNonNull(this.component.getAppServices().getAccessibilityHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final void bindBenefits(CompetitionBenefitsViewModel competitionBenefitsViewModel) {
        PartnerRequestManager partnerRequestManager = this.component.getPartnerRepository();
        // Fails fast if the app component returns no partner repository, before the view model is
        // touched.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager, "<this>");
        competitionBenefitsViewModel.partnerRequestManager = partnerRequestManager;
    }

    /**
     * Must run while the fragment is attached, since requireActivity throws otherwise. A missing
     * COMPETITION_ID extra reaches the factory as an empty string, never null.
     */
    @Override
    public final void bindFragment(CompetitionFragment competitionFragment) {
        // The competition's id comes from the host activity's intent, as the fragment reads it.
        competitionFragment.viewModelFactory = new competition.CompetitionViewModelFactory(Objects.toString(competitionFragment.requireActivity().getIntent().getStringExtra("COMPETITION_ID"), ""), this.component.getApplication());
    }

    @Override
    public final void bindViewModel(CompetitionViewModel competitionViewModel) {
        // The user's state is read from the account component on each get().
        competitionViewModel.userStateProvider = () -> ((com.beldevel.MyApplication) this.component.getApplication()).getAccountComponent().getUserState();
        // The same cached manager that the additional-image view model receives.
        competitionViewModel.competitionManager = this.competitionUseCaseProvider.get();
        competitionViewModel.analyticsTracker = this.createBroadcaster();
        PartnerRequestManager partnerRequestManager = this.component.getPartnerRepository();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager, "<this>");
        competitionViewModel.partnerRequestManager = partnerRequestManager;
        competitionViewModel.inAppMessageHandler = this.component.getInAppMessageHandler();
        // The listener wraps the raw link handler, and no DeepLinkRouter cast is made here.
        competitionViewModel.deepLinkListener = new app.deeplink2.UriDeepLinkListener(this.component.getLinkHandler());
        // Share items go to the one share stream the share buttons read.
        competitionViewModel.shareEvents = sharingdi.ShareItemSubjectHolder.getShareItemSubject();
    }

    /**
     * Does nothing, so cached providers and their instances live as long as this injector.
     */
    @Override
    public final void reset() {
    }

    /** A broadcaster of analytics events over the application's local broadcast manager. */
    private app.base.AnalyticsBroadcaster createBroadcaster() {
        // Not cached: every call makes a new broadcaster.
        return new app.base.AnalyticsBroadcaster(this.component.getAppServices().getLocalBroadcastManager());
    }
}
