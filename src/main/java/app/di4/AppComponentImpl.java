package app.di4;

import android.app.Application;
import app.AppComponent;
import app.SubcomponentFactory;
import account.AccountComponentProvider;
import app.analytics.AnalyticsTracker;
import app.analytics.UrlBroadcaster;
import app.callbacks.FileChooserState;
import app.content.realm.SearchRepository;
import app.homepage.highlights.HighlightsSource;
import app.partner4.PartnerFollowService;
import app.partner2.PollResponseRepository;
import app.partner4.PartnerRequestManager;
import app.partner4.PollUserService;
import app.viewmodel.ViewModelFactory;
import garrivo.PartnerFollowStore;
import app.sources.SourceConfigHolder;
import deeplink.LinkHandler;
import deeplinking.InAppMessageHandler;
import deeplinking.UrlAuthoriser;
import sdk.PackageSdkIdProvider;
import app.device.AppServices;
import app.features.FeatureManager;
import app.lifecycle.DataSaverChecker;
import app.lifecycle.DataSaverStatus;
import app.manifest.ManifestRepository;
import app.network.NetworkComponent;
import app.network.NetworkComponentProvider;
import app.theme.ThemeVariantResolver;
import eventbus.BusManager;
import java.util.HashMap;
import java.util.Map;
import manifest.ManifestComponentProvider;
import media.ImageManager;
import app.impressions.AdImpressionJobs;
import com.beldevel.analytics.impressiontracking.work.AdImpressionWorkerKt;
import javax.inject.Provider;
import moments.MomentFeatureManager;
import platform.PlatformComponentProvider;

/**
 * The root graph: holds the application-wide components and the providers that the
 * sub-component and members-injector classes of this package read.
 */
public class AppComponentImpl implements AppComponent {
    public final Application application;

    /** The application-wide event bus. */
    public final BusManager busManager = new BusManager();

    /**
     * The app's one feature manager. Its construction needs the application's country component,
     * so the application's members injection (com.beldevel.AppGraph) sets it first.
     */
    public Provider<FeatureManager> featureManagerProvider;

    /**
     * The analytics events tracker of the application's analytics component; set, like the
     * feature manager, by the application's members injection.
     */
    public Provider<AnalyticsTracker> analyticsTrackerProvider;

    /**
     * The application-wide objects below are built from classes outside this package's reach; like
     * the feature manager, the application's members injection sets each provider.
     */
    public Provider<LinkHandler> linkHandlerProvider;

    public Provider<SearchRepository> searchRepositoryProvider;

    public Provider<HighlightsSource> highlightsSourceProvider;

    public Provider<UrlBroadcaster> trackingUrlBroadcasterProvider;

    public Provider<PartnerFollowService> partnerFollowServiceProvider;

    public Provider<PartnerRequestManager> partnerSourceProvider;

    public Provider<InAppMessageHandler> inAppMessageHandlerProvider;

    public Provider<PollUserService> provideRemotePollResponsesDataSourceProvider;

    public Provider<PollResponseRepository> pollResponseRepositoryProvider;

    public Provider<PartnerFollowStore> partnerFollowStoreProvider;

    public Provider<ViewModelFactory> daggerViewModelFactoryProvider;

    public Provider<app.partner4.ContentFeedSource> contentFeedSourceProvider;

    public Provider<app.config.AppServices> appConfigProvider;

    public Provider<app.analytics.BroadcastingAnalyticsTracker> broadcastingAnalyticsTrackerProvider;

    public Provider<com.beldevel.onboarding.OnboardingCompletionManager> onboardingCompletionManagerProvider;

    public Provider<onboarding.CategorySelectRepository> categorySelectRepositoryProvider;

    public Provider<app.partner4.PartnerCategoriesRequestManagerImpl> partnerCategoriesRequestManagerProvider;

    public Provider<app.factories.FuturesRepository> futuresRepositoryProvider;


    /** The web view's file chooser state, one for the application. */
    public Provider<FileChooserState> webViewFileUploadHandlerProvider;

    /** Signs trusted URLs with the signed-in user's token. */
    public final Provider<UrlAuthoriser> urlAuthoriserProvider = dagger.internal.DoubleCheck.provider(
            (Provider<UrlAuthoriser>) () -> new UrlAuthoriser(((AccountComponentProvider) getApplication()).getAccountComponent().getAuthenticationManager()));

    /** The SDK id of this package, for signing web URLs. */
    public final Provider<SourceConfigHolder> webUrlSignerProvider = dagger.internal.DoubleCheck.provider(
            (Provider<SourceConfigHolder>) () -> new SourceConfigHolder(new PackageSdkIdProvider(getApplication().getPackageManager(), getApplication().getPackageName())));

    /** The moments feature's state, one for the application. */
    public final Provider<MomentFeatureManager> momentFeatureManagerProvider =
            dagger.internal.DoubleCheck.provider((Provider<MomentFeatureManager>) MomentFeatureManager::new);

    /**
     * Each sub-component type (home.HomeComponent, settings.SettingsComponent, ...) bound to the
     * factory of its implementation in this package.
     */
    private final Map<Class<?>, SubcomponentFactory<?>> subcomponentFactories = new HashMap<>();

    public AppComponentImpl(Application application) {
        this.application = application;
        subcomponentFactories.put(onboarding.SanOnboardingComponent.class, () -> new OnboardingComponentInjector(this));
        subcomponentFactories.put(inbox.SanInboxComponent.class, (SubcomponentFactory<inbox.SanInboxComponent>) () -> new InboxComponentInjector(this));
        subcomponentFactories.put(competition.CompetitionComponent.class, (SubcomponentFactory<competition.CompetitionComponent>) () -> new CompetitionMembersInjector(this));
        subcomponentFactories.put(support.SupportComponent.class, (SubcomponentFactory<support.SupportComponent>) SupportReceiverInjector::new);
        subcomponentFactories.put(extra.ExtraComponent.class, (SubcomponentFactory<extra.ExtraComponent>) () -> new WelcomeInterruptMembersInjector(this));
    }

    /** The ad-impression jobs that ThemeProviderImpl hands to the analytics component's URL broadcaster. */
    public AdImpressionJobs getAdImpressionJobs() {
        return AdImpressionWorkerKt.adImpressionJobs(this);
    }

    @Override
    public Application getApplication() {
        return application;
    }

    /** The application's platform services (MyApplication's platform component). */
    @Override
    public AppServices getAppServices() {
        return ((PlatformComponentProvider) application).getPlatformComponent();
    }

    /** The application's network component (Gson, HTTP client, REST adapters). */
    @Override
    public NetworkComponent getNetworkComponent() {
        return ((NetworkComponentProvider) application).getNetworkComponent();
    }

    /** The URL manifest of the application's manifest component. */
    @Override
    public ManifestRepository getManifestRepository() {
        return ((ManifestComponentProvider) application).getManifestComponent().getConfigService();
    }

    @Override
    public FeatureManager getFeatureManager() {
        return featureManagerProvider.get();
    }

    @Override
    public AnalyticsTracker getAnalyticsTracker() {
        return analyticsTrackerProvider.get();
    }

    /** A resolver over the signed-in user's type; it reads the type on each call. */
    @Override
    public ThemeVariantResolver getThemeVariantResolver() {
        return new ThemeVariantResolver(((AccountComponentProvider) application).getAccountComponent().getTokenStore());
    }

    /** A resolver over the URL manifest; it reads the manifest on each call. */
    @Override
    public ImageManager getImageUrlResolver() {
        return new ImageManager(getManifestRepository());
    }

    @Override
    public DataSaverStatus getDataSaverManager() {
        return new DataSaverChecker(getAppServices().getConnectivityManager());
    }

    @Override
    public LinkHandler getLinkHandler() {
        return linkHandlerProvider.get();
    }

    @Override
    public LinkHandler getDeepLinkRouter() {
        return getLinkHandler();
    }

    /** The deep-link router, as the sub-component injectors ask for it. */
    public LinkHandler createLinkHandler() {
        return getLinkHandler();
    }

    @Override
    public SearchRepository getSearchRepository() {
        return searchRepositoryProvider.get();
    }

    @Override
    public HighlightsSource getHighlightsSource() {
        return highlightsSourceProvider.get();
    }

    @Override
    public UrlBroadcaster getTrackingUrlBroadcaster() {
        return trackingUrlBroadcasterProvider.get();
    }

    @Override
    public PartnerFollowService getPartnerFollowService() {
        return partnerFollowServiceProvider.get();
    }

    @Override
    public PartnerRequestManager getPartnerRepository() {
        return partnerSourceProvider.get();
    }

    @Override
    public InAppMessageHandler getInAppMessageHandler() {
        return inAppMessageHandlerProvider.get();
    }

    @Override
    public UrlAuthoriser getUrlAuthoriser() {
        return urlAuthoriserProvider.get();
    }

    @Override
    public FileChooserState getWebViewFileUploadHandler() {
        return webViewFileUploadHandlerProvider.get();
    }

    @Override
    public SourceConfigHolder getWebUrlSigner() {
        return webUrlSignerProvider.get();
    }

    @Override
    public PollUserService getPollUserService() {
        return provideRemotePollResponsesDataSourceProvider.get();
    }

    @Override
    public PollResponseRepository getPollResponseRepository() {
        return pollResponseRepositoryProvider.get();
    }

    @Override
    public PartnerFollowStore getPartnerFollowStore() {
        return partnerFollowStoreProvider.get();
    }

    @Override
    public ViewModelFactory getViewModelFactory() {
        return daggerViewModelFactoryProvider.get();
    }

    @Override
    public app.partner4.ContentFeedSource getContentFeedSource() {
        return contentFeedSourceProvider.get();
    }

    @Override
    public app.config.AppServices getAppConfig() {
        return appConfigProvider.get();
    }

    @Override
    public app.analytics.BroadcastingAnalyticsTracker getBroadcastingAnalyticsTracker() {
        return broadcastingAnalyticsTrackerProvider.get();
    }

    @Override
    public com.beldevel.onboarding.OnboardingCompletionManager getOnboardingCompletionManager() {
        return onboardingCompletionManagerProvider.get();
    }

    @Override
    public onboarding.CategorySelectRepository getCategorySelectRepository() {
        return categorySelectRepositoryProvider.get();
    }

    @Override
    public app.partner4.PartnerCategoriesRequestManagerImpl getPartnerCategoriesRequestManager() {
        return partnerCategoriesRequestManagerProvider.get();
    }

    @Override
    public app.factories.FuturesRepository getFuturesRepository() {
        return futuresRepositoryProvider.get();
    }


    /** The factory bound to a sub-component type; a type with no implementation bound fails here. */
    @SuppressWarnings("unchecked")
    public <T> SubcomponentFactory<T> subcomponentFactory(Class<T> type) {
        SubcomponentFactory<?> factory = subcomponentFactories.get(type);
        if (factory == null) {
            throw new IllegalStateException("No implementation bound for sub-component " + type.getName());
        }
        return (SubcomponentFactory<T>) factory;
    }
}
