/*
 * Fills the dependency fields of the access and perk screens (views, activities and fragments)
 * from a parent AppComponentImpl. The constructor builds a chain of provider objects from the
 * parent's providers, ending in a map from view model class to provider that is wrapped in
 * daggerFactory and handed to activities and fragments. Most view injectors follow one pattern:
 * fetch the LocalBroadcastHub from component.appServices, throw NullPointerException if it is
 * null, pass it to AccessPerkView_MembersInjector, then add a broadcaster. Two helper methods at
 * the end build fresh objects on each call and are shared by several inject methods.
 */
package app.di4;

import com.beldevel.access.AttributeReleaseActivity;
import access.AccessComponent;
import com.beldevel.access.offer.OfferAccessActivity;
import com.beldevel.access.offer.OfferAccessFragment;
import com.beldevel.access.offer.OfferAccessViewModel;
import com.beldevel.access.perk.PerkAccessActivity;
import access.ui.AccessManager;
import access.ui.AccessRequestManager;
import access.ui.AccountProvider;
import access.ui.AttributeReleaseFragment;
import com.beldevel.access.ui.InstoreCodeViewModel;
import access.ui.ServiceProvider;
import com.beldevel.access.views.AccessPerkView;
import com.beldevel.access.views.AccessPerkView_MembersInjector;
import com.beldevel.access.views.AffiliateMultiUseCodeView;
import com.beldevel.access.views.AffiliateMultiUseCodeView_MembersInjector;
import com.beldevel.access.views.AffiliateSingleUseCodeView;
import com.beldevel.access.views.AffiliateSingleUseCodeView_MembersInjector;
import com.beldevel.access.views.BaseInstoreCodeView;
import com.beldevel.access.views.BaseInstoreCodeView_MembersInjector;
import com.beldevel.access.views.IdOfferAccessView;
import com.beldevel.access.views.IdOfferAccessView_MembersInjector;
import com.beldevel.access.views.InstoreCodelessView;
import com.beldevel.access.views.InstoreCodelessView_MembersInjector;
import com.beldevel.access.views.MultiUseCodeView;
import com.beldevel.access.views.OnlineCodelessPerkView;
import com.beldevel.access.views.SingleUseCodeView;
import account.AuthenticationRequestManager;
import com.beldevel.account.ServiceFactory;
import account.UserAccountStore;
import account.UserTypeProvider;
import com.beldevel.account.registration.views.RegistrationViewModel;
import com.beldevel.account2.store.AccountRepository;
import app.base.AnalyticsBroadcaster;
import com.beldevel.app.broadcast.LocalBroadcastHub;
import app.connectivity.ConnectivityChecker;
import app.content.realm.SearchRepository;
import customtabs.CustomTabsService;
import com.beldevel.app.deeplinking.DeepLinkHandler;
import app.di.factory.SystemServiceProvider;
import com.beldevel.app.di.providers.DelegateLazy;
import com.beldevel.app.di.providers.ProviderMapFactory;
import app.di2.ServiceProviderFactory;
import com.beldevel.app.di3.IndexedProviderFactory;
import com.beldevel.app.di7.AccessServiceFactory;
import app.features.CompositeFeaturesProvider;
import com.beldevel.app.images.ImageManager;
import deeplinking.InAppMessageHandler;
import app.lifecycle.RestAdapterFactory;
import app.listeners.OfferAccessViewModelFactory;
import app.listeners.OfferAccessRepositoryProvider;
import app.manifest.ManifestRepository;
import app.perk.access.AccessPerkPresenter;
import app.perk.access.CustomTabsLauncher;
import app.perk.access.PerkAccessFragmentViewModel;
import app.perk.access.PerkAccessRequest;
import com.beldevel.app.perk.access.PerkKnownIssuesViewViewModel;
import com.beldevel.app.perk.defaults.PerkAccessDefaults;
import dataholder.DataManagerHolder;
import com.beldevel.app.perk.knownissues.KnownIssuesProvider;
import app.dialogs.ShareItem;
import com.beldevel.app.sharing.ShareItemSource;
import com.beldevel.app.streams.ValueStream;
import com.beldevel.app.theme.UserThemeProvider;
import com.beldevel.app.util.MapBuilder;
import app.viewmodel.ViewModelFactory;
import app.deeplink2.UriDeepLinkListener;
import com.beldevel.futures.viewmodel.FuturesViewModel;
import com.beldevel.home.MainViewModel;
import com.beldevel.interrupt.InterruptViewModel;
import com.beldevel.pages.PostPageActivityViewModel;
import com.beldevel.perk.views.OutOfCodesView;
import com.beldevel.perk.views.PerkKnownIssuesView;
import com.beldevel.perk.views.PerkRedeemView;
import com.beldevel.search.SearchViewModel;
import com.beldevel.settings.licences.LicensesViewModel;
import com.beldevel.settings.views.SettingsViewModel;
import com.beldevel.sopost.SoPostWebViewViewModel;

import java.util.Map;

public final class AccessViewInjector implements AccessComponent {
    /**
     * Parent component that every inject method reads shared providers and services from; it is
     * set once here and never replaced.
     */
    public final AppComponentImpl component;

    /**
     * Steps run in dependency order: each assignment reads fields set just above it, and a field
     * read before its assignment is still null, so moving a line up would pass null into the next
     * constructor.
     */
    public AccessViewInjector(AppComponentImpl component) {
        this.component = component;
        // Built from the parent's app context, feature manager and shared preferences providers;
        // it feeds only eventBusProvider below.
        this.sessionHelper = ServiceFactory.createAlternate(component.appContextProvider, component.featureManagerProvider, component.sharedPreferencesProvider);
        this.eventBusProvider = ServiceProviderFactory.create(sessionHelper);
        this.tabNavigationFactory = new AccountProvider(component.apiProvider, component.notificationSenderProvider, 0);
        this.sharedSearchHelper = new ServiceProvider(component.tokenProvider, tabNavigationFactory, 0);
        this.viewModelFactoryLazy = new AccessServiceFactory(sharedSearchHelper, 0);
        this.viewModelFactoryState = SystemServiceProvider.create(component.systemServiceProvider);
        this.offerAccessBuilder = new RealmProviderFactory(viewModelFactoryState, 11);
        // Combines eventBusProvider, viewModelFactoryLazy and offerAccessBuilder from above with
        // the parent's token and settings providers, so it has to come after all three.
        this.offerCodeProvider = new OfferAccessRepositoryProvider(eventBusProvider, viewModelFactoryLazy, offerAccessBuilder, component.tokenProvider, component.settingsProvider, viewModelFactoryState);
        // This factory is stored in a field because it is used twice: as the OfferAccessViewModel
        // entry of the map below and again in injectOfferAccessFragment.
        this.offerAccessViewModel = new OfferAccessViewModelFactory(offerCodeProvider, viewModelFactoryState, component.activitySingletonProvider, component.appVersionProvider, component.activitySingletonProvider2, component.featureServiceProvider, component.featureServiceFactoryProvider, component.apiModuleProvider, component.applicationProvider);
        // Ten view model classes are registered; nine map to providers taken straight from the
        // parent component, and only OfferAccessViewModel maps to the factory built in this
        // constructor.
        ProviderMapFactory.Builder builder = new ProviderMapFactory.Builder<>(10);
        builder.put(LicensesViewModel.class, component.licensesViewModelProvider);
        builder.put(InterruptViewModel.class, component.interruptViewModelProvider);
        builder.put(SearchViewModel.class, component.searchViewModelProvider);
        builder.put(SoPostWebViewViewModel.class, component.soPostWebViewViewModelProvider);
        builder.put(RegistrationViewModel.class, component.registrationViewModelProvider);
        builder.put(MainViewModel.class, component.mainViewModelProvider);
        builder.put(SettingsViewModel.class, component.settingsViewModelProvider);
        builder.put(FuturesViewModel.class, component.futuresViewModelProvider);
        builder.put(PostPageActivityViewModel.class, component.postPageActivityViewModelProvider);
        builder.put(OfferAccessViewModel.class, offerAccessViewModel);
        // The class-to-provider map is built from the builder's entries, with null as the second
        // argument.
        this.accessRepository = new ProviderMapFactory<>(builder.map, null);
        // daggerFactory wraps that map and is what PerkAccessActivity, AttributeReleaseActivity,
        // AttributeReleaseFragment, OfferAccessFragment and OfferAccessActivity receive, each
        // through DelegateLazy.of.
        this.daggerFactory = new IndexedProviderFactory(accessRepository, 2);
    }

    /**
     * Each field below is assigned once, in the constructor. Within this class, only
     * offerAccessViewModel and daggerFactory are read by inject methods; the rest serve only as
     * inputs to later constructor steps.
     */
    public ServiceFactory sessionHelper;
    public ServiceProviderFactory eventBusProvider;
    public AccountProvider tabNavigationFactory;
    public ServiceProvider sharedSearchHelper;
    public AccessServiceFactory viewModelFactoryLazy;
    public SystemServiceProvider viewModelFactoryState;
    public RealmProviderFactory offerAccessBuilder;
    public OfferAccessRepositoryProvider offerCodeProvider;
    public OfferAccessViewModelFactory offerAccessViewModel;
    public ProviderMapFactory accessRepository;
    public IndexedProviderFactory daggerFactory;

    /**
     * Fetches the broadcast manager on every call and throws NullPointerException with a fixed
     * message when it is null, so the view is never given a null manager; several view injectors
     * below repeat this same check.
     */
    public void injectSingleUseCodeView(SingleUseCodeView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
    }

    /**
     * Sets the local broadcast manager first and then a broadcaster from
     * component.createBroadcaster(); the null check runs before either is set, so a failure leaves
     * the view untouched.
     */
    public void injectAffiliateMultiUseCodeView(AffiliateMultiUseCodeView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
        AffiliateMultiUseCodeView_MembersInjector.injectBroadcaster(instance, component.createBroadcaster());
    }

    /**
     * Uses nothing from the parent component: each view gets a new KnownIssuesProvider wrapped in
     * a new PerkKnownIssuesViewViewModel.
     */
    public void injectPerkKnownIssuesView(PerkKnownIssuesView instance) {
        KnownIssuesProvider knownIssuesProvider = new KnownIssuesProvider();
        instance.perkKnownIssuesViewViewModel = new PerkKnownIssuesViewViewModel(knownIssuesProvider);
    }

    /**
     * The three DelegateLazy fields wrap parent providers, and the fourth wraps daggerFactory;
     * viewModel is a new instance from newAccessViewModel for each activity.
     */
    public void injectPerkAccessActivity(PerkAccessActivity instance) {
        instance.featureManagerLazy = DelegateLazy.of(component.featureManagerProvider);
        instance.userPreferencesLazy = DelegateLazy.of(component.userPreferencesProvider);
        instance.contentManagerLazy = DelegateLazy.of(component.contentManagerProvider);
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(daggerFactory);
        instance.deepLinkParser = component.getDeepLinkParser();
        instance.viewModel = newAccessViewModel();
        instance.deepLinkRouter = component.getLinkHandler();
        instance.broadcaster = component.createBroadcaster();
    }

    /**
     * Gets only the four lazy fields that PerkAccessActivity also gets, with no view model, deep
     * link or broadcaster fields.
     */
    public void injectAttributeReleaseActivity(AttributeReleaseActivity instance) {
        instance.featureManagerLazy = DelegateLazy.of(component.featureManagerProvider);
        instance.userPreferencesLazy = DelegateLazy.of(component.userPreferencesProvider);
        instance.contentManagerLazy = DelegateLazy.of(component.contentManagerProvider);
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(daggerFactory);
    }

    /**
     * Injects in three steps: local broadcast manager, broadcaster, then a new
     * InstoreCodeViewModel built with an analytics tracker fetched now from
     * analyticsTrackerProvider.get().
     */
    public void injectBaseInstoreCodeView(BaseInstoreCodeView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
        BaseInstoreCodeView_MembersInjector.injectBroadcaster(instance, component.createBroadcaster());
        BaseInstoreCodeView_MembersInjector.injectViewModel(instance, new InstoreCodeViewModel(component.analyticsTrackerProvider.get()));
    }

    /**
     * Needs only the shared local broadcast manager step.
     */
    public void injectOnlineCodelessPerkView(OnlineCodelessPerkView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
    }

    /**
     * Only the user theme provider is injected.
     */
    public void injectOutOfCodesView(OutOfCodesView instance) {
        instance.userThemeProvider = component.getUserThemeProvider();
    }

    /**
     * Same single step as injectOnlineCodelessPerkView.
     */
    public void injectMultiUseCodeView(MultiUseCodeView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
    }

    /**
     * The view model is a new one from newAccessViewModel, separate from any instance given to
     * PerkAccessActivity.
     */
    public void injectAttributeReleaseFragment(AttributeReleaseFragment instance) {
        instance.broadcaster = component.createBroadcaster();
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(daggerFactory);
        instance.viewModel = newAccessViewModel();
    }

    /**
     * Receives both the lazy daggerFactory and its own ViewModelFactory, built over a map with the
     * same ten class-to-provider entries the constructor registers.
     */
    public void injectOfferAccessFragment(OfferAccessFragment instance) {
        instance.broadcaster = component.createBroadcaster();
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(daggerFactory);
        // Can throw NullPointerException when the account repository is missing; broadcaster and
        // daggerViewModelFactoryLazy are already set by then.
        instance.customTabsLauncher = newPerkRedeemDependencies();
        // A new map and ViewModelFactory are built on every injection; adding a view model in the
        // constructor's builder does not add it here, so both lists have to be changed together.
        MapBuilder mapBuilder = new MapBuilder();
        mapBuilder.put(LicensesViewModel.class, component.licensesViewModelProvider);
        mapBuilder.put(InterruptViewModel.class, component.interruptViewModelProvider);
        mapBuilder.put(SearchViewModel.class, component.searchViewModelProvider);
        mapBuilder.put(SoPostWebViewViewModel.class, component.soPostWebViewViewModelProvider);
        mapBuilder.put(RegistrationViewModel.class, component.registrationViewModelProvider);
        mapBuilder.put(MainViewModel.class, component.mainViewModelProvider);
        mapBuilder.put(SettingsViewModel.class, component.settingsViewModelProvider);
        mapBuilder.put(FuturesViewModel.class, component.futuresViewModelProvider);
        mapBuilder.put(PostPageActivityViewModel.class, component.postPageActivityViewModelProvider);
        mapBuilder.put(OfferAccessViewModel.class, offerAccessViewModel);
        Map map = mapBuilder.build();
        instance.viewModelFactory = new ViewModelFactory(map);
        instance.deepLinkRouter = component.getLinkHandler();
    }

    /**
     * Same four lazy fields as the other activities, plus the user theme provider.
     */
    public void injectOfferAccessActivity(OfferAccessActivity instance) {
        instance.featureManagerLazy = DelegateLazy.of(component.featureManagerProvider);
        instance.userPreferencesLazy = DelegateLazy.of(component.userPreferencesProvider);
        instance.contentManagerLazy = DelegateLazy.of(component.contentManagerProvider);
        instance.daggerViewModelFactoryLazy = DelegateLazy.of(daggerFactory);
        instance.userThemeProvider = component.getUserThemeProvider();
    }

    /**
     * Broadcast manager step followed by a broadcaster through IdOfferAccessView_MembersInjector.
     */
    public void injectIdOfferAccessView(IdOfferAccessView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
        IdOfferAccessView_MembersInjector.injectBroadcaster(instance, component.createBroadcaster());
    }

    public void injectPerkRedeemView(PerkRedeemView instance) {
        ConnectivityChecker connectivityChecker = component.appServices.getStore();
        if (connectivityChecker == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        UserAccountStore userAccountStore = component.accountModule.getUserAccountStore();
        if (userAccountStore == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        RestAdapterFactory restAdapterFactory = component.restAdapter.getRestAdapterFactory();
        if (restAdapterFactory == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        ManifestRepository manifestRepository = component.manifestProvider.getManifestRepository();
        if (manifestRepository == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // The request chain is layered: AccessRequestManager takes the rest adapter factory and
        // manifest, AccessManager adds the user account store, and PerkAccessRequest adds the
        // authentication request manager.
        AccessRequestManager accessRequestManager = new AccessRequestManager(restAdapterFactory, manifestRepository);
        AccessManager accessManager = new AccessManager(userAccountStore, accessRequestManager);
        AuthenticationRequestManager authenticationRequestManager = component.getAuthenticationRequestManager();
        PerkAccessRequest perkAccessRequest = new PerkAccessRequest(accessManager, authenticationRequestManager);
        AnalyticsBroadcaster analyticsBroadcaster = component.createBroadcaster();
        CompositeFeaturesProvider compositeFeaturesProvider = component.createFeatureManager();
        CustomTabsLauncher customTabsLauncher = newPerkRedeemDependencies();
        // The share item stream is obtained from ShareItemSource.create() on each injection rather
        // than from the parent component.
        ValueStream<ShareItem> shareItems = ShareItemSource.create();
        UserTypeProvider userTypeProvider = component.accountModule.getUserTypeProvider();
        if (userTypeProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        UriDeepLinkListener uriDeepLinkListener = component.getLinkHandler();
        AccountRepository accountRepository = component.appServices.getAccountRepository();
        if (accountRepository == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        // Arguments are positional and must match AccessPerkPresenter's constructor order:
        // connectivity, request, broadcaster, features, tabs launcher, share stream, user type,
        // deep link listener, account repository.
        instance.perkRedeemViewViewModel = new AccessPerkPresenter(connectivityChecker, perkAccessRequest, analyticsBroadcaster, compositeFeaturesProvider, customTabsLauncher, shareItems, userTypeProvider, uriDeepLinkListener, accountRepository);
        instance.userThemeProvider = component.getUserThemeProvider();
    }

    /**
     * Same single broadcast manager step, applied to the base view type itself.
     */
    public void injectAccessPerkView(AccessPerkView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
    }

    /**
     * Broadcast manager step followed by a broadcaster through
     * AffiliateSingleUseCodeView_MembersInjector.
     */
    public void injectAffiliateSingleUseCodeView(AffiliateSingleUseCodeView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
        AffiliateSingleUseCodeView_MembersInjector.injectBroadcaster(instance, component.createBroadcaster());
    }

    /**
     * Broadcast manager step followed by a broadcaster through
     * InstoreCodelessView_MembersInjector.
     */
    public void injectInstoreCodelessView(InstoreCodelessView instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, localBroadcastManagerProvider);
        InstoreCodelessView_MembersInjector.injectBroadcaster(instance, component.createBroadcaster());
    }

    /**
     * Returns a new CustomTabsLauncher on each call, for injectOfferAccessFragment and
     * injectPerkRedeemView. If the account repository is null it throws before
     * customTabsServiceProvider.get() is called.
     */
    public CustomTabsLauncher newPerkRedeemDependencies() {
        AccountRepository accountRepository = component.appServices.getAccountRepository();
        if (accountRepository == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        CustomTabsService customTabsService = component.customTabsServiceProvider.get();
        return new CustomTabsLauncher(accountRepository, customTabsService);
    }

    /**
     * Builds a new PerkAccessFragmentViewModel on each call, so PerkAccessActivity and
     * AttributeReleaseFragment never share one. The search repository is wrapped in a new
     * DataManagerHolder.
     */
    public PerkAccessFragmentViewModel newAccessViewModel() {
        SearchRepository searchRepository = component.searchRepositoryProvider.get();
        DataManagerHolder dataManagerHolder = new DataManagerHolder(searchRepository);
        ImageManager imageManager = component.createUrlRequestManager();
        UserThemeProvider userThemeProvider = component.getUserThemeProvider();
        PerkAccessDefaults defaults = PerkAccessDefaults.INSTANCE;
        CompositeFeaturesProvider compositeFeaturesProvider = component.createFeatureManager();
        // Both handlers come from static AppComponentImpl helpers that take the component as an
        // argument, not from instance methods on it.
        InAppMessageHandler inAppMessageHandler = AppComponentImpl.getInAppMessageHandler(component);
        DeepLinkHandler deepLinkHandler = AppComponentImpl.getDeepLinkHandler(component);
        return new PerkAccessFragmentViewModel(dataManagerHolder, imageManager, userThemeProvider, compositeFeaturesProvider, inAppMessageHandler, deepLinkHandler);
    }
}
