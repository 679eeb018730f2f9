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
import app.di.factory.AppSingletonProvider;
import app.di.factory.EmailSingletonProvider;
import app.di.factory.MiscModuleProvider;
import app.di.factory.PreferencesSingletonProvider;
import app.di.factory.SystemServiceProvider;
import app.di.factory.UserPreferencesProvider;
import je.CompetitionDataManager;
import competition2.CompetitionRepository;
import app.realm.CompetitionNavigator;
import app.realm.RealmConfigurationProvider;
import app.competition2.CompetitionRepositoryFactory;
import nl.DialogManagerFactory;
import app.di.factories.MultiTypeProviderFactory;
import competition.entries.CompetitionEntryService;
import app.partner4.PartnerRequestManager;

import java.util.Objects;

/**
 * Injects members into the competition screens. The providers built once in the constructor are
 * shared by every bind call on this instance.
 */
public final class CompetitionMembersInjector implements CompetitionNavigator {

    public javax.inject.Provider<CompetitionDataManager> cacheProvider;
    public MultiTypeProviderFactory clockFactory;
    public UserPreferencesProvider configFactory;
    public javax.inject.Provider<CompetitionManager> competitionUseCaseProvider;
    public javax.inject.Provider<CompetitionEntryService> competitionRepositoryProvider;
    public final AppComponentImpl component;
    public PersonalisationProviderFactory connectionFactory;
    public MultiTypeProviderFactory dataSourceFactory;
    public DataProviderFactory navigationFactory;
    public javax.inject.Provider<CompetitionRepository> networkClientProvider;
    public ServiceFactory competitionUseCase;
    public MultiTypeProviderFactory mainFactory;
    public AppSingletonProvider loggerFactory;
    public CompetitionRepositoryFactory repositoryFactory;
    public javax.inject.Provider<RealmConfiguration> realmConfigProvider;
    public SystemServiceProvider resourceProvider;
    public AppSingletonProvider sessionFactory;
    public MiscModuleProvider userFactory;
    public PreferencesSingletonProvider tokenFactory;
    public SystemServiceProvider storeFactory;

    /**
     * The provider graph is built in dependency order. Each factory takes fields or locals
     * assigned on earlier lines, so moving a line above its input would pass a still-null field or
     * fail to compile.
     */
    public CompetitionMembersInjector(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
        AppComponentImpl.ServiceNameProvider serviceNameProvider = appComponentImpl.serviceNameProvider;
        MultiTypeProviderFactory multiTypeProviderFactory = new MultiTypeProviderFactory(serviceNameProvider, 1);
        this.mainFactory = multiTypeProviderFactory;
        this.sessionFactory = new AppSingletonProvider(multiTypeProviderFactory, 10);
        this.userFactory = new MiscModuleProvider(this.sessionFactory, 3);
        DataProviderFactory dataProviderFactory = new DataProviderFactory(serviceNameProvider, 3);
        this.navigationFactory = dataProviderFactory;
        this.connectionFactory = new PersonalisationProviderFactory(dataProviderFactory, 4);
        PreferencesSingletonProvider preferencesSingletonProvider = new PreferencesSingletonProvider(serviceNameProvider, 4);
        this.tokenFactory = preferencesSingletonProvider;
        this.configFactory = new UserPreferencesProvider(preferencesSingletonProvider, 1);
        SystemServiceProvider systemServiceProvider = new SystemServiceProvider(serviceNameProvider, 1);
        this.storeFactory = systemServiceProvider;
        MultiTypeProviderFactory multiTypeProviderFactory2 = new MultiTypeProviderFactory(systemServiceProvider, 6);
        this.clockFactory = multiTypeProviderFactory2;
        AppSingletonProvider appSingletonProvider = new AppSingletonProvider(multiTypeProviderFactory2, 3);
        this.loggerFactory = appSingletonProvider;
        // The repository factory needs the user, connection, config and logger factories, all
        // created above.
        CompetitionRepositoryFactory repositoryFactory = new CompetitionRepositoryFactory(this.userFactory, this.connectionFactory, this.configFactory, appSingletonProvider);
        this.repositoryFactory = repositoryFactory;
        // The wrapped result is kept in a field, so later bindings reuse this provider object
        // instead of building a new factory on each injection.
        this.competitionRepositoryProvider = dagger.internal.DoubleCheck.provider(new ApiModuleProvider(repositoryFactory, 5));
        this.realmConfigProvider = dagger.internal.DoubleCheck.provider(RealmConfigurationProvider.SingletonHolder.INSTANCE);
        // The Realm-backed provider is built from realmConfigProvider, so that field must be
        // assigned first.
        javax.inject.Provider<CompetitionRepository> competitionRepositoryProvider = dagger.internal.DoubleCheck.provider(RealmProviderFactory.create(this.realmConfigProvider));
        this.networkClientProvider = competitionRepositoryProvider;
        // cacheProvider is derived from the provider assigned just above, so keep this line after
        // it.
        this.cacheProvider = dagger.internal.DoubleCheck.provider(EmailSingletonProvider.forProvider(competitionRepositoryProvider));
        this.dataSourceFactory = new MultiTypeProviderFactory(appComponentImpl.partnerFollowsManagerProvider, 7);
        this.resourceProvider = SystemServiceProvider.create(appComponentImpl.partnerRequestManagerProvider);
        // This mixes app-wide providers from the component with the ones built here. Arguments are
        // positional and must follow the order of ServiceFactory's constructor.
        ServiceFactory serviceFactory = new ServiceFactory(appComponentImpl.contextProvider, appComponentImpl.repositoryProvider, this.competitionRepositoryProvider, appComponentImpl.imageProvider, this.cacheProvider, this.dataSourceFactory, this.resourceProvider, appComponentImpl.themeProvider);
        this.competitionUseCase = serviceFactory;
        // bindAdditionalImage and bindViewModel both read competitionUseCaseProvider, so they
        // share this one provider object.
        this.competitionUseCaseProvider = dagger.internal.DoubleCheck.provider(new AccountSingletonProvider(serviceFactory, 3));
    }

    @Override
    public final void bindAdditionalImage(CompetitionAdditionalImageViewModel competitionAdditionalImageViewModel) {
        // imageLoader and the router below each get their own broadcaster from separate
        // createBroadcaster calls.
        competitionAdditionalImageViewModel.imageLoader = this.component.createBroadcaster();
        competitionAdditionalImageViewModel.imageRepository = new DeepLinkRouter(this.component.createBroadcaster(), this.component.createStartupTasks(), new DeepLinkEventTracker(), this.component.customTabsServiceProvider.get(), this.component.createUrlAuthoriser());
        competitionAdditionalImageViewModel.imageTracker = this.competitionUseCaseProvider.get();
        // If the app services return no accessibility helper, this throws NullPointerException
        // with the given message, so imageCache is never left null.
        competitionAdditionalImageViewModel.imageCache = Objects.requireNonNull(this.component.appServices.getAccessibilityHelper(), "Cannot return null from a non-@Nullable component method");
    }

    @Override
    public final void bindBenefits(CompetitionBenefitsViewModel competitionBenefitsViewModel) {
        PartnerRequestManager partnerRequestManager = this.component.partnerRequestManagerProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager, "<this>");
        competitionBenefitsViewModel.partnerRequestManager = partnerRequestManager;
    }

    @Override
    public final void bindFragment(CompetitionFragment competitionFragment) {
        competitionFragment.broadcaster = this.component.createBroadcaster();
        // The provider itself is wrapped and no get() runs here, so no view model factory is taken
        // from it at bind time.
        competitionFragment.daggerViewModelFactoryLazy = dagger.internal.DoubleCheck.lazy(this.component.viewModelFactoryProvider);
        competitionFragment.viewModelFactory = this.component.createNavigator();
    }

    @Override
    public final void bindViewModel(CompetitionViewModel competitionViewModel) {
        // The component's provider field is handed over as is, without calling get().
        competitionViewModel.userStateProvider = this.component.userStateProvider;
        competitionViewModel.competitionManager = this.competitionUseCaseProvider.get();
        competitionViewModel.analyticsTracker = this.component.createBroadcaster();
        PartnerRequestManager partnerRequestManager = this.component.partnerRequestManagerProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerRequestManager, "<this>");
        competitionViewModel.partnerRequestManager = partnerRequestManager;
        // Each bound view model gets its own DialogManagerFactory.create() result.
        competitionViewModel.dialogManager = DialogManagerFactory.create();
        competitionViewModel.resourceProvider = AppComponentImpl.getResourceProvider(this.component);
        competitionViewModel.navigationHelper = AppComponentImpl.getNavigationHelper(this.component);
    }

    @Override
    public final void reset() {
    }
}
