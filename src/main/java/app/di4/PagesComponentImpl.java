/*
 * Wires the pages feature's objects and hands them to screens, cells, buttons, receivers and a
 * worker. The constructor builds a chain of provider factories from providers held by the app
 * component, and each factory receives the ones built before it; the chain ends in
 * highlightsProvider, and cacheProvider is also read later. Each inject method fills fields on the
 * object it is given, either from app component providers or from objects built anew on that call.
 * The helpers createPageDependencies, createPartnerViewModel, createFeedRepository and
 * createAnalyticHooks are shared by several injectors. The constructor must finish before any
 * inject call, because highlightsProvider and cacheProvider are only assigned there.
 */
package app.di4;

import android.content.Context;

import account.EmailOptInViewModel;
import account.SubCategoriesRequestManagerFactory;
import analytics.EventTracker;
import announcement.AnnouncementCardViewModel;
import app.api.PollSubmitRequestManager;
import quameria.NavigatingQuameRiaHandler;
import cells.BenefitCellMapper;
import cells.BenefitCellMapperFactory;
import app.feed.cells.BenefitExtractor;
import cells.CellMapper;
import cells.CellMapperFactory;
import cells.ImageCellMapper;
import app.feed.cells.AnnouncementImageCellProcessor;
import app.feed.cells.WelreVelMapper;
import cells.PollCellMapperFactory;
import app.feed.cells.YouTubeCellMapper;
import cells.YouTubeCellMapperFactory;
import competition.CompetitionBenefitsFragment;
import app.competition.CompetitionCellHolder;
import competition2.CompetitionRepository;
import content.feed.FeedState;
import feedsources.ContentFeedSourceFactory;
import app.velraro.PartnerFollowsSyncHandler;
import app.factories.FuturesUseCaseImpl;
import app.homepage.highlights.DiscoverySubscriptionRepository;
import app.homepage.highlights.HighlightsPresenter;
import app.homepage.highlights.HighlightsSource;
import highlights.HighlightsSourceFactory;
import app.homepage.highlights.VisibleItemTracker;
import imagefactories.ImageProviderFactory;
import imagemanager.ImageManagerFactory;
import instances.InstanceProvider;
import altaza.AltaZaBroadcastReceiver;
import altaza.AltaZaBroadcastReceiverDelegate;
import altaza.AltaZaSenderImpl;
import altaza.AltaZaService;
import links.DeepLinkParser;
import app.deeplink3.OffersHandler;
import links.OffersHandlerFactory;
import belretia.subscriptions.BelreTiaSubscriptionRepository;
import app.pages.QuameRiaLauncher;
import pagedata.BenefitAccessLauncherImpl;
import pagedata.PageDependenciesFactory;
import pagedata.PageDependenciesImpl;
import pagefactories.BindingProviderFactory;
import pagefactories.CellMapperProviderFactory;
import pagefactories.CellProviderFactory;
import pagefactories.ImageMapperProviderFactory;
import pagefactories.MapperProviderFactory;
import pagefactories.PageProviderFactory;
import pagefactories.PartnerProviderFactory;
import pagefactories.SelectionProviderFactory;
import pagesinjection.PagesComponent;
import pages.partner.DiscoveryPageViewModel;
import pages.partner.PeltetroPreviewViewModel;
import pages.partner.IndividualPostPageViewModel;
import pages.partner.BelreTiaPageViewModel;
import pages.partner.PartnerPageFragmentViewModel;
import app.partner.PartnerPageHeaderViewModel;
import partnerjoin.PartnerJoinViewModelImpl;
import partnerjoin.PartnerPostView;
import partners.AboutPartnerViewModel;
import partners.CategorySelectionStore;
import app.partner4.ContentFeedSource;
import partners.DisrupterCardRequestManager;
import partners.DisrupterCardRequestManagerFactory;
import partners.PageDependencies;
import app.partner4.PartnerDetailsViewModel;
import app.partner4.PartnerFollowService;
import app.partner4.PartnerProgrammeAnalyticHooks;
import partners.PartnerJoinViewModel;
import app.partner4.PartnerRequestManager;
import app.partner4.PartnerSubCategoriesRequestManager;
import app.poll.WelreVelViewModel;
import processorfactories.ProcessorProviderFactory;
import providerfactories.IndexedProviderFactory;
import app.di.providers.DoubleCheck;
import providers.LazyProviders;
import realmconfig.RealmConfigurationFactory;
import sharing.ShareItemObserverProvider;
import singletonfactories.ScopedProviderFactory;
import storage.RealmStore;
import tracking.DefaultTracker;
import app.video.YouTubeVideoPresenter;
import com.beldevel.account.AuthenticationActivity;
import com.beldevel.competitions.CompetitionBenefitsAdapter;
import com.beldevel.onboarding.OnboardingCompletionManager;
import com.beldevel.pages.PartnerPageActivity;
import com.beldevel.pages.PostPageActivity;
import com.beldevel.pages.categories.views.PartnerBenefitViewHolder;
import com.beldevel.pages.following.workers.PartnerFollowsSyncWorker;
import com.beldevel.pages.homepage.HighlightView;
import com.beldevel.pages.homepage.HighlightViewModel;
import com.beldevel.pages.homepage.SanHighlightsAdapter;
import com.beldevel.pages.homepage.SanHighlightsView;
import com.beldevel.pages.homepage.dismissabledisrupter.DismissableMireriaCardViewModel;
import com.beldevel.pages.receivers.PagesUserStateChangedReceiver;
import com.beldevel.pages.views.PartnerFollowButton;
import com.beldevel.pages.views.PartnerHeartJoinButton;
import com.beldevel.pages.views.PartnerJoinButton;
import com.beldevel.pages.views.PostPartnerJoinButton;
import com.beldevel.pages.views.cells.announcement.AnnouncementCardView;
import com.beldevel.pages.views.cells.announcementwithimage.AnnouncementImageCellView;
import com.beldevel.pages.views.cells.benefits.BenefitFeedItemView;
import com.beldevel.pages.views.cells.competition.CompetitionCellView;
import com.beldevel.pages.views.cells.dismissabledisrupter.DismissableMireriaCardCellView;
import com.beldevel.pages.views.cells.mireria.MireriaCardCellView;
import com.beldevel.pages.views.cells.image.ImageCellView;
import com.beldevel.pages.views.cells.partnerfollowheader.PartnerHeaderCellView;
import com.beldevel.pages.views.cells.poll.WelreVelView;
import com.beldevel.pages.views.cells.poll.PollOptionsRecyclerViewAdapter;
import com.beldevel.pages.views.cells.youtube.MyYoutubePlayerActivity;
import com.beldevel.pages.views.cells.youtube.YouTubeCellView;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.pages.views.page.AboutPartnerActivity;
import com.beldevel.pages.views.page.DiscoveryPageFragment;
import com.beldevel.pages.views.page.PeltetroPreviewPageFragment;
import com.beldevel.pages.views.page.IndividualPostPageFragment;
import com.beldevel.pages.views.page.BelreTiaPageFragment;
import com.beldevel.pages.views.page.PageFragment;
import com.beldevel.pages.views.page.PartnerPageFragment;

import io.realm.RealmConfiguration;

import java.util.Objects;

/**
 * Implements the PagesComponent injection interface. Apart from the provider fields set once in
 * the constructor, it keeps no per-call state, so inject methods can be called in any order and as
 * often as needed.
 */
public final class PagesComponentImpl implements PagesComponent {
  /**
   * Supplies every app-wide provider, module and factory method used below; objects that this
   * class does not build itself come from here on each call.
   */
  public final AppComponentImpl appComponent;
  public final com.google.android.play.core.assetpacks.g0_2 assetPackContext;
  /**
   * The three realm-related providers form one chain: RealmConfiguration, then a RealmStore built
   * from it, then the CompetitionRepository in cacheProvider built from that store. Each is passed
   * through DoubleCheck.wrap.
   */
  public InstanceProvider<RealmConfiguration> realmConfigurationProvider;
  public InstanceProvider<RealmStore> realmStoreProvider;
  public InstanceProvider<CompetitionRepository> cacheProvider;
  /**
   * Provider fields from here to highlightsProvider are only written by the constructor, and they
   * are declared roughly in the order they are built.
   */
  public IndexedProviderFactory offersHandlerProvider;
  public MapperProviderFactory benefitExtractorProvider;
  public BindingProviderFactory pageRequestManagerBinding;
  public CellProviderFactory benefitRequestManagerBinding;
  public RequestManagerProviderFactory pollResponseRequestManagerBinding;
  public CellProviderFactory cellMapperProvider;
  public CellMapperProviderFactory benefitCellMapperProvider;
  public ImageProviderFactory imageCellMapperFactory;
  public ImageMapperProviderFactory imageCellMapperProvider;
  public ProcessorProviderFactory imageCellProcessorFactory;
  public ImageProviderFactory imageCellProcessorProvider;
  public MapperProviderFactory youTubeCellMapperProvider;
  public CellMapperProviderFactory welreVelMapperProvider;
  public PartnerProviderFactory partnerRequestManagerBinding;
  public ProviderFactories partnerCategoriesRequestManagerProvider;
  public ContentFeedSourceFactory contentFeedSourceProvider;
  public DisrupterCardRequestManagerFactory mireriaCardRequestManagerFactory;
  public SubCategoriesRequestManagerFactory partnerSubCategoriesRequestManagerFactory;
  public IndexedProviderFactory partnerSubCategoriesRequestManagerProvider;
  public SelectionProviderFactory categorySelectionStoreProvider;
  public ProviderFactories discoverySubscriptionRepositoryProvider;
  /**
   * Built from 21 providers and then wrapped by pageDependenciesProvider; only the highlights
   * chain consumes it, while page view models get their dependencies from createPageDependencies
   * instead.
   */
  public PageDependenciesFactory pageDependenciesFactory;
  public PageProviderFactory pageDependenciesProvider;
  public HighlightsSourceFactory highlightsSourceFactory;
  /**
   * Read only by injectSanHighlightsView, which calls get() once per view it injects.
   */
  public InstanceProvider<HighlightsSource> highlightsProvider;

  /**
   * Every factory below receives providers that earlier lines assigned. Reading a field before its
   * assignment would pass null into a factory, so keep this order when adding or moving a line.
   */
  public PagesComponentImpl(AppComponentImpl appComponent, com.google.android.play.core.assetpacks.g0_2 assetPackContext) {
    this.appComponent = appComponent;
    this.assetPackContext = assetPackContext;
    // The nested assignments run from the inside out: realmConfigurationProvider is assigned
    // first, then realmStoreProvider from it, then cacheProvider from that, all in one expression.
    cacheProvider = DoubleCheck.wrap(PageProviderFactory.create(realmStoreProvider = DoubleCheck.wrap(ProviderFactories.createRealmStore(realmConfigurationProvider = DoubleCheck.wrap(RealmConfigurationFactory.InstanceHolder.INSTANCE)))));
    // offersHandlerProvider must exist before benefitExtractorProvider, which wraps it on the next
    // line. The integer arguments are passed through to the factories unchanged.
    offersHandlerProvider = new IndexedProviderFactory(OffersHandlerFactory.InstanceHolder.INSTANCE, 7);
    benefitExtractorProvider = new MapperProviderFactory(offersHandlerProvider, 11);
    pageRequestManagerBinding = new BindingProviderFactory(appComponent.pageRequestManagerProvider, 8);
    benefitRequestManagerBinding = new CellProviderFactory(appComponent.benefitRequestManagerProvider, 7);
    pollResponseRequestManagerBinding = new RequestManagerProviderFactory(appComponent.provideRemotePollResponsesDataSourceProvider, 9);
    // cellMapperProvider is built here because imageCellProcessorFactory needs it below, together
    // with imageCellMapperProvider.
    cellMapperProvider = new CellProviderFactory(CellMapperFactory.InstanceHolder.INSTANCE, 6);
    benefitCellMapperProvider = new CellMapperProviderFactory(BenefitCellMapperFactory.InstanceHolder.INSTANCE, 8);
    // The image chain runs imageCellMapperFactory, then imageCellMapperProvider, then
    // imageCellProcessorFactory (which also takes cellMapperProvider), then
    // imageCellProcessorProvider. imageCellMapperFactory and imageCellProcessorProvider share a
    // type but wrap different sources.
    imageCellMapperFactory = new ImageProviderFactory(appComponent.contextProvider, 8);
    imageCellMapperProvider = new ImageMapperProviderFactory(imageCellMapperFactory, 9);
    imageCellProcessorFactory = new ProcessorProviderFactory(cellMapperProvider, imageCellMapperProvider, 5);
    imageCellProcessorProvider = new ImageProviderFactory(imageCellProcessorFactory, 9);
    youTubeCellMapperProvider = new MapperProviderFactory(YouTubeCellMapperFactory.InstanceHolder.INSTANCE, 12);
    welreVelMapperProvider = new CellMapperProviderFactory(PollCellMapperFactory.InstanceHolder.INSTANCE, 9);
    partnerRequestManagerBinding = PartnerProviderFactory.create(appComponent.partnerSourceProvider);
    partnerCategoriesRequestManagerProvider = ProviderFactories.createPartnerCategories(appComponent.partnerCategoriesSourceProvider);
    // contentFeedSourceProvider is the last input to mireriaCardRequestManagerFactory, so it has
    // to be assigned first.
    contentFeedSourceProvider = new ContentFeedSourceFactory(appComponent.applicationContextProvider, 8);
    mireriaCardRequestManagerFactory = new DisrupterCardRequestManagerFactory(appComponent.localeProvider, appComponent.userTypesProvider, partnerCategoriesRequestManagerProvider, appComponent.mireriaCardsApiProvider, contentFeedSourceProvider);
    // Assigns partnerSubCategoriesRequestManagerFactory inside the argument, then wraps it, so
    // both fields are set by this one statement.
    partnerSubCategoriesRequestManagerProvider = IndexedProviderFactory.create(partnerSubCategoriesRequestManagerFactory = SubCategoriesRequestManagerFactory.create(appComponent.categoriesApiProvider, appComponent.featureManagerProvider, appComponent.eventTrackerProvider));
    categorySelectionStoreProvider = new SelectionProviderFactory(appComponent.categorySelectionApiProvider, appComponent.localeProvider, 2);
    discoverySubscriptionRepositoryProvider = ProviderFactories.createDiscoverySubscriptions(appComponent.futuresRepositoryProvider);
    pageDependenciesFactory = PageDependenciesFactory.create(appComponent.userAccountStoreProvider, appComponent.navigationProvider, benefitExtractorProvider, pageRequestManagerBinding, benefitRequestManagerBinding, pollResponseRequestManagerBinding, cellMapperProvider, benefitCellMapperProvider, imageCellProcessorProvider, youTubeCellMapperProvider, welreVelMapperProvider, imageCellMapperProvider, cacheProvider, appComponent.featureManagerProvider, partnerRequestManagerBinding, mireriaCardRequestManagerFactory, appComponent.userTypeProviderProvider, partnerSubCategoriesRequestManagerProvider, categorySelectionStoreProvider, appComponent.belreTiaSubscriptionRepositoryProvider, discoverySubscriptionRepositoryProvider);
    pageDependenciesProvider = new PageProviderFactory(pageDependenciesFactory, 5);
    // The highlights source depends on locale, user types, connectivity state, application state
    // and the page dependencies provider built just above, so it must be created last.
    highlightsSourceFactory = new HighlightsSourceFactory(appComponent.localeProvider, appComponent.userTypesProvider, appComponent.connectivityStateProvider, appComponent.applicationStateProvider, pageDependenciesProvider);
    // Wrapped in both a ScopedProviderFactory and DoubleCheck.wrap before being stored.
    highlightsProvider = DoubleCheck.wrap(new ScopedProviderFactory(highlightsSourceFactory, 5));
  }

  /**
   * Fills the seven base fields of a page fragment and assigns no view model. The other page
   * fragment injectors repeat this block first. The view model factory and the local broadcast
   * manager are handed over as lazy wrappers, so their providers are only asked when the fragment
   * first reads them. The analytics tracker is fetched from its provider at injection time.
   */
  @Override
  public final void injectPageFragment(PageFragment fragment) {
    fragment.broadcaster = appComponent.createBroadcaster();
    fragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    fragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    fragment.deepLinkRouter = appComponent.createLinkHandler();
    fragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    fragment.userThemeProvider = appComponent.createThemeVariantResolver();
    fragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
  }

  /**
   * Sets the same seven base fields, then a PeltetroPreviewViewModel built on a fresh
   * PageDependencies.
   */
  @Override
  public final void injectPeltetroPreviewPageFragment(PeltetroPreviewPageFragment peltetroPreviewPageFragment) {
    peltetroPreviewPageFragment.broadcaster = appComponent.createBroadcaster();
    peltetroPreviewPageFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    peltetroPreviewPageFragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    peltetroPreviewPageFragment.deepLinkRouter = appComponent.createLinkHandler();
    peltetroPreviewPageFragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    peltetroPreviewPageFragment.userThemeProvider = appComponent.createThemeVariantResolver();
    peltetroPreviewPageFragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
    // Arguments are evaluated left to right, so createPageDependencies and its null checks run
    // before the settings, broadcast manager and account info checks here. Any of those being null
    // throws NullPointerException before the view model exists, after the base fields above are
    // already set.
    peltetroPreviewPageFragment.viewModel = new PeltetroPreviewViewModel(createPageDependencies(), Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), appComponent.createFeatureManager(), appComponent.analyticsTrackerProvider.get(), appComponent.createThemeVariantResolver());
  }

  /**
   * Gets a fresh join view model and fresh analytic hooks; both use the follow service and the
   * partner request manager, as the app component providers return them.
   */
  @Override
  public final void injectPartnerJoinButton(PartnerJoinButton partnerJoinButton) {
    partnerJoinButton.viewModel = createPartnerViewModel();
    partnerJoinButton.analyticHooks = createAnalyticHooks();
  }

  /**
   * The delegate is a PartnerFollowsSyncHandler over the WorkManager, the partner follow store and
   * the user account store. A null from any of the three throws, and the receiver's field stays as
   * it was.
   */
  @Override
  public final void injectPagesUserStateChangedReceiver(PagesUserStateChangedReceiver pagesUserStateChangedReceiver) {
    pagesUserStateChangedReceiver.pagesUserStateChangedReceiverDelegate = new PartnerFollowsSyncHandler(Objects.requireNonNull(appComponent.appServices.getWorkManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.dataModule.getPartnerFollowStore(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * The follow button is given the same join view model type and hooks as the join buttons, built
   * by the same helpers.
   */
  @Override
  public final void injectPartnerFollowButton(PartnerFollowButton partnerFollowButton) {
    partnerFollowButton.viewModel = createPartnerViewModel();
    partnerFollowButton.analyticHooks = createAnalyticHooks();
  }

  /**
   * Besides the header view model, this view gets a join view model, analytic hooks, a feature
   * manager, a share item observer and a theme resolver. The theme resolver is requested twice,
   * once for the header view model and once for the view's own field.
   */
  @Override
  public final void injectPartnerHeaderCellView(PartnerHeaderCellView partnerHeaderCellView) {
    // The header view model gets its own QuameRiaLauncher from createFeedRepository().
    // partnerFollowViewModel below builds another one internally, so the header holds two distinct
    // launchers.
    partnerHeaderCellView.viewModel = new PartnerPageHeaderViewModel(appComponent.createBroadcaster(), Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method"), getPageRepository(), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), getPartnerRepository(), appComponent.createThemeVariantResolver(), createFeedRepository());
    // Built after the header view model, so any null check inside createPartnerViewModel runs
    // after the header's own checks have passed.
    partnerHeaderCellView.partnerFollowViewModel = createPartnerViewModel();
    partnerHeaderCellView.analyticHooks = createAnalyticHooks();
    partnerHeaderCellView.featureManager = appComponent.createFeatureManager();
    partnerHeaderCellView.shareItemObserver = ShareItemObserverProvider.create();
    partnerHeaderCellView.userThemeProvider = appComponent.createThemeVariantResolver();
  }

  /**
   * The about screen only needs the partner request manager from the app component provider.
   */
  @Override
  public final void injectAboutPartnerActivity(AboutPartnerActivity aboutPartnerActivity) {
    aboutPartnerActivity.viewModel = new AboutPartnerViewModel(getPartnerRepository());
  }

  /**
   * Same wiring as the join and follow buttons: a fresh join view model and fresh hooks.
   */
  @Override
  public final void injectPartnerHeartJoinButton(PartnerHeartJoinButton partnerHeartJoinButton) {
    partnerHeartJoinButton.viewModel = createPartnerViewModel();
    partnerHeartJoinButton.analyticHooks = createAnalyticHooks();
  }

  /**
   * Returns a QuameRiaLauncher, not a repository. A new instance is made on every call, but
   * it always uses the shared DefaultTracker.INSTANCE. An account info of null throws before
   * construction.
   */
  public final QuameRiaLauncher createFeedRepository() {
    // The analytics tracker and link handler are obtained before the account-info check runs, so a
    // null account info still leaves those two calls made.
    return new BenefitAccessLauncherImpl(appComponent.analyticsTrackerProvider.get(), appComponent.createLinkHandler(), DefaultTracker.INSTANCE, Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Builds a fresh PageDependenciesImpl on every call. Each page view model therefore gets its own
   * mappers, request managers and stores. Only the objects returned by provider get() calls, such
   * as cacheProvider.get(), can be shared, depending on those providers. AnnouncementImageCellProcessor
   * receives its own CellMapper and ImageCellMapper, separate from the standalone CellMapper and
   * ImageCellMapper arguments. Argument order must follow the PageDependenciesImpl constructor.
   */
  public final PageDependencies createPageDependencies() {
    // Context is fetched and null-checked three separate times, once for each ImageCellMapper and
    // once for ContentFeedSource. The feature manager goes in as a lazy wrapper for the 15th
    // argument but is created eagerly for the BelreTia and discovery subscription repositories.
    // Each of those two repositories gets its own futures repository and Gson lookup. The
    // PartnerSubCategoriesRequestManager receives a new EventTracker rather than one from the app
    // component.
    return new PageDependenciesImpl(Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"),
        LazyProviders.lazy(appComponent.navigationProvider),
        LazyProviders.lazy(ImageManagerFactory.InstanceHolder.INSTANCE),
        new BenefitExtractor(new OffersHandler()),
        appComponent.pageRequestManagerProvider.get(),
        appComponent.benefitRequestManagerProvider.get(),
        appComponent.provideRemotePollResponsesDataSourceProvider.get(),
        new CellMapper(),
        new BenefitCellMapper(),
        new AnnouncementImageCellProcessor(new CellMapper(), new ImageCellMapper(Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method"))),
        new YouTubeCellMapper(),
        new WelreVelMapper(),
        new ImageCellMapper(Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method")),
        cacheProvider.get(),
        LazyProviders.lazy(appComponent.featureManagerProvider),
        getPartnerRepository(),
        new DisrupterCardRequestManager(Objects.requireNonNull(appComponent.countryModule.getLocaleProvider(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getUserTypesProvider(), "Cannot return null from a non-@Nullable component method"), appComponent.createPartnerCategoriesRequestManager(), Objects.requireNonNull(appComponent.apiModule.getMireriaCardsApi(), "Cannot return null from a non-@Nullable component method"), new ContentFeedSource(Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method"))),
        Objects.requireNonNull(appComponent.accountComponent.getUserTypeProvider(), "Cannot return null from a non-@Nullable component method"),
        new PartnerSubCategoriesRequestManager(Objects.requireNonNull(appComponent.apiModule.getCategoriesApi(), "Cannot return null from a non-@Nullable component method"), LazyProviders.lazy(appComponent.featureManagerProvider), new EventTracker()),
        new CategorySelectionStore(Objects.requireNonNull(appComponent.apiModule.getCategorySelectionApi(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.countryModule.getLocaleProvider(), "Cannot return null from a non-@Nullable component method")),
        new BelreTiaSubscriptionRepository(appComponent.createFeatureManager(), Objects.requireNonNull(appComponent.networkModule.getGson(), "Cannot return null from a non-@Nullable component method"), appComponent.createFuturesRepository()),
        new DiscoverySubscriptionRepository(appComponent.createFeatureManager(), Objects.requireNonNull(appComponent.networkModule.getGson(), "Cannot return null from a non-@Nullable component method"), appComponent.createFuturesRepository()));
  }

  /**
   * A new join view model on each call, so two buttons on one screen do not share state held in
   * the view model. It also builds its own QuameRiaLauncher via createFeedRepository().
   */
  public final PartnerJoinViewModel createPartnerViewModel() {
    // The follow service is read before the broadcaster, context and account info, so a null
    // context or account info throws only after getPageRepository has run.
    return new PartnerJoinViewModelImpl(getPageRepository(), appComponent.createBroadcaster(), Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), createFeedRepository(), appComponent.createThemeVariantResolver());
  }

  /**
   * Returns a PartnerRequestManager from partnerSourceProvider. Whatever that provider hands out
   * reaches every caller here: page dependencies, analytic hooks, the header and about screens,
   * attribution views and the partner page view model.
   */
  public final PartnerRequestManager getPartnerRepository() {
    return appComponent.partnerSourceProvider.get();
  }

  /**
   * Opens the private preferences file named youtube_prefs through the application context.
   * Android returns the same SharedPreferences object for the same name within a process, so
   * listeners built for the cell view and for the player activity use one shared store.
   */
  public final YouTubeVideoPresenter createYouTubePlayerListener() {
    return new YouTubeVideoPresenter(new androidx.lifecycle.i0_2(Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method").getSharedPreferences("youtube_prefs", Context.MODE_PRIVATE)));
  }

  /**
   * Returns the PartnerFollowService from partnerFollowServiceProvider. The join view models, the
   * header, post views, announcement and competition cells and the BelreTia view model all obtain
   * it through this method.
   */
  public final PartnerFollowService getPageRepository() {
    return appComponent.partnerFollowServiceProvider.get();
  }

  /**
   * Builds new hooks on each call from the partner request manager, the local broadcast manager
   * and the coroutine context; a null for either of the last two throws NullPointerException.
   */
  public final PartnerProgrammeAnalyticHooks createAnalyticHooks() {
    return new PartnerProgrammeAnalyticHooks(getPartnerRepository(), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getCoroutineContext(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Wraps a fresh launcher in a NavigatingQuameRiaHandler; PartnerBenefitViewHolder at the end of
   * the class is wired the same way.
   */
  @Override
  public final void injectBenefitFeedItemView(BenefitFeedItemView benefitFeedItemView) {
    benefitFeedItemView.viewModel = new NavigatingQuameRiaHandler(createFeedRepository());
  }

  /**
   * The user account store is fetched three times: inside PollSubmitRequestManager, as the view
   * model's own argument and for the options adapter. The view model also receives the remote poll
   * responses source from its provider and the poll response repository from the data module. The
   * adapter is built only after the view model, so a failure there leaves the view model field
   * already set.
   */
  @Override
  public final void injectWelreVelView(WelreVelView welreVelView) {
    welreVelView.viewModel = new WelreVelViewModel(new PollSubmitRequestManager(Objects.requireNonNull(appComponent.apiModule.getSubmitEntryApi(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method")), Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"), appComponent.provideRemotePollResponsesDataSourceProvider.get(), Objects.requireNonNull(appComponent.dataModule.getPollResponseRepository(), "Cannot return null from a non-@Nullable component method"));
    welreVelView.adapter = new PollOptionsRecyclerViewAdapter(Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"), appComponent.createThemeVariantResolver());
  }

  /**
   * Same base fields and the same view model arguments as the preview fragment, with an
   * IndividualPostPageViewModel instead.
   */
  @Override
  public final void injectIndividualPostPageFragment(IndividualPostPageFragment individualPostPageFragment) {
    individualPostPageFragment.broadcaster = appComponent.createBroadcaster();
    individualPostPageFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    individualPostPageFragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    individualPostPageFragment.deepLinkRouter = appComponent.createLinkHandler();
    individualPostPageFragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    individualPostPageFragment.userThemeProvider = appComponent.createThemeVariantResolver();
    individualPostPageFragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
    individualPostPageFragment.viewModel = new IndividualPostPageViewModel(createPageDependencies(), Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), appComponent.createFeatureManager(), appComponent.analyticsTrackerProvider.get(), appComponent.createThemeVariantResolver());
  }

  /**
   * The link router and the launcher inside FeedState come from two separate createLinkHandler
   * calls. FeedState also gets its own new OffersHandler.
   */
  @Override
  public final void injectImageCellView(ImageCellView imageCellView) {
    imageCellView.deepLinkRouter = appComponent.createLinkHandler();
    imageCellView.viewModel = new FeedState(createFeedRepository(), new OffersHandler());
  }

  /**
   * Only a broadcaster, a lazy view model factory and an adapter are set here; the adapter takes
   * the analytics tracker fetched at injection time.
   */
  @Override
  public final void injectCompetitionBenefitsView(CompetitionBenefitsFragment competitionBenefitsFragment) {
    competitionBenefitsFragment.broadcaster = appComponent.createBroadcaster();
    competitionBenefitsFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    competitionBenefitsFragment.adapter = new CompetitionBenefitsAdapter(appComponent.analyticsTrackerProvider.get());
  }

  /**
   * The tracker field is given the local broadcast manager, null-checked, and the follows manager
   * is the follow service.
   */
  @Override
  public final void injectPartnerPostView(PartnerPostView partnerPostView) {
    partnerPostView.partnerFollowsManager = getPageRepository();
    partnerPostView.tracker = Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method");
  }

  /**
   * The highlight view model receives a fresh launcher, the current analytics tracker and a link
   * handler.
   */
  @Override
  public final void injectHighlightView(HighlightView highlightView) {
    highlightView.viewModel = new HighlightViewModel(createFeedRepository(), appComponent.analyticsTrackerProvider.get(), appComponent.createLinkHandler());
  }

  /**
   * Gets the join button fields plus a theme resolver and a feature manager, in that order.
   */
  @Override
  public final void injectPostPartnerJoinButton(PostPartnerJoinButton postPartnerJoinButton) {
    postPartnerJoinButton.viewModel = createPartnerViewModel();
    postPartnerJoinButton.analyticHooks = createAnalyticHooks();
    postPartnerJoinButton.userThemeProvider = appComponent.createThemeVariantResolver();
    postPartnerJoinButton.featureManager = appComponent.createFeatureManager();
  }

  /**
   * This cell only needs a link handler; it gets no view model from this class.
   */
  @Override
  public final void injectAnnouncementImageCellView(AnnouncementImageCellView announcementImageCellView) {
    announcementImageCellView.deepLinkRouter = appComponent.createLinkHandler();
  }

  /**
   * On every injection the rest adapter factory creates a new AltaZaService for the sender. The
   * delegate also takes a feature manager, the user account store and the country provider.
   */
  @Override
  public final void injectAltaZaBroadcastReceiver(AltaZaBroadcastReceiver altaZaBroadcastReceiver) {
    // Two null checks with different messages. The inner one checks the rest adapter factory; the
    // outer one checks the service created from it for AltaZaService.
    altaZaBroadcastReceiver.receiverDelegate = new AltaZaBroadcastReceiverDelegate(new AltaZaSenderImpl(Objects.requireNonNull(Objects.requireNonNull(appComponent.networkModule.getRestAdapterFactory(), "Cannot return null from a non-@Nullable component method").create(AltaZaService.class), "Cannot return null from a non-@Nullable @Provides method")), appComponent.createFeatureManager(), Objects.requireNonNull(appComponent.accountComponent.getUserAccountStore(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.countryModule.getCountryProvider(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * All four fields are lazy wrappers over app component providers, so no dependency is created
   * until the activity first reads one.
   */
  @Override
  public final void injectPostPageActivity(PostPageActivity postPageActivity) {
    postPageActivity.featureManagerLazy = LazyProviders.lazy(appComponent.featureManagerProvider);
    postPageActivity.userPreferencesLazy = LazyProviders.lazy(appComponent.userPreferencesProvider);
    postPageActivity.contentManagerLazy = LazyProviders.lazy(appComponent.contentManagerProvider);
    postPageActivity.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
  }

  /**
   * Sets the same four lazy fields as the post page activity, then eager objects: a broadcaster,
   * an authentication request manager, a new DeepLinkParser and a navigation handler.
   */
  @Override
  public final void injectAuthenticationActivity(AuthenticationActivity authenticationActivity) {
    authenticationActivity.featureManagerLazy = LazyProviders.lazy(appComponent.featureManagerProvider);
    authenticationActivity.userPreferencesLazy = LazyProviders.lazy(appComponent.userPreferencesProvider);
    authenticationActivity.contentManagerLazy = LazyProviders.lazy(appComponent.contentManagerProvider);
    authenticationActivity.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    authenticationActivity.broadcaster = appComponent.createBroadcaster();
    authenticationActivity.authenticationRequestManager = appComponent.createAuthenticationRequestManager();
    authenticationActivity.deepLinkParser = new DeepLinkParser();
    authenticationActivity.navigationHandler = appComponent.createNavigationHandler();
    appComponent.createAnalyticsTracker();
    // A null coroutine context throws here, after the fields above are set and before the view
    // model is built.
    authenticationActivity.coroutineContext = Objects.requireNonNull(appComponent.appServices.getCoroutineContext(), "Cannot return null from a non-@Nullable component method");
    // The email opt-in view model takes the account repository, the manifest repository, the login
    // state checker, account info, a feature manager and an analytics tracker from its own
    // createAnalyticsTracker call.
    authenticationActivity.authenticationActivityViewModel = new EmailOptInViewModel(appComponent.createAccountRepository(), Objects.requireNonNull(appComponent.manifestModule.getManifestRepository(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getLoginStateChecker(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), appComponent.createFeatureManager(), appComponent.createAnalyticsTracker());
  }

  /**
   * Same base fields as the other page fragments. The view model gets the in-app message handler
   * and the URI deep link listener as constructor arguments.
   */
  @Override
  public final void injectPartnerPageFragment(PartnerPageFragment partnerPageFragment) {
    partnerPageFragment.broadcaster = appComponent.createBroadcaster();
    partnerPageFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    partnerPageFragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    partnerPageFragment.deepLinkRouter = appComponent.createLinkHandler();
    partnerPageFragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    partnerPageFragment.userThemeProvider = appComponent.createThemeVariantResolver();
    partnerPageFragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
    PartnerPageFragmentViewModel viewModel = new PartnerPageFragmentViewModel(createPageDependencies(), Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), appComponent.createFeatureManager(), AppComponentImpl.getInAppMessageHandler(appComponent), AppComponentImpl.getUriDeepLinkListener(appComponent), appComponent.analyticsTrackerProvider.get(), appComponent.createThemeVariantResolver());
    // These two fields are not constructor arguments, so they are set after construction and
    // before the fragment receives the view model. That way the fragment never holds a view model
    // without them.
    viewModel.partnerRequestManager = getPartnerRepository();
    viewModel.defaultTracker = DefaultTracker.INSTANCE;
    partnerPageFragment.viewModel = viewModel;
    // deeplinkRouter and the base class's deepLinkRouter are separate fields, each given its own
    // createLinkHandler call.
    partnerPageFragment.deeplinkRouter = appComponent.createLinkHandler();
  }

  /**
   * Combines the four lazy activity fields with an eager join view model and analytic hooks, then
   * the lazy local broadcast manager.
   */
  @Override
  public final void injectPartnerPageActivity(PartnerPageActivity partnerPageActivity) {
    partnerPageActivity.featureManagerLazy = LazyProviders.lazy(appComponent.featureManagerProvider);
    partnerPageActivity.userPreferencesLazy = LazyProviders.lazy(appComponent.userPreferencesProvider);
    partnerPageActivity.contentManagerLazy = LazyProviders.lazy(appComponent.contentManagerProvider);
    partnerPageActivity.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    partnerPageActivity.partnerJoinViewModel = createPartnerViewModel();
    partnerPageActivity.analyticHooks = createAnalyticHooks();
    partnerPageActivity.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
  }

  /**
   * The card cell only receives a link handler.
   */
  @Override
  public final void injectMireriaCardCellView(MireriaCardCellView mireriaCardCellView) {
    mireriaCardCellView.deepLinkRouter = appComponent.createLinkHandler();
  }

  /**
   * The view model takes the follow service, a fresh launcher and a new OffersHandler; the theme
   * resolver is set after it.
   */
  @Override
  public final void injectAnnouncementCardView(AnnouncementCardView announcementCardView) {
    announcementCardView.viewModel = new AnnouncementCardViewModel(getPageRepository(), createFeedRepository(), new OffersHandler());
    announcementCardView.userThemeProvider = appComponent.createThemeVariantResolver();
  }

  /**
   * A null broadcast manager or app settings throws before the YouTube listener is built.
   */
  @Override
  public final void injectMyYoutubePlayerActivity(MyYoutubePlayerActivity myYoutubePlayerActivity) {
    myYoutubePlayerActivity.localBroadcastManager = Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method");
    myYoutubePlayerActivity.userPreferences = Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method");
    myYoutubePlayerActivity.myYouTubePlayerListener = createYouTubePlayerListener();
  }

  /**
   * The only injector that uses nothing from the app component: the view model is created with no
   * arguments.
   */
  @Override
  public final void injectDismissableMireriaCardCellView(DismissableMireriaCardCellView dismissableMireriaCardCellView) {
    dismissableMireriaCardCellView.viewModel = new DismissableMireriaCardViewModel();
  }

  /**
   * Sets the base fields, then the discovery view model, then the separate deeplinkRouter field.
   */
  @Override
  public final void injectDiscoveryPageFragment(DiscoveryPageFragment discoveryPageFragment) {
    discoveryPageFragment.broadcaster = appComponent.createBroadcaster();
    discoveryPageFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    discoveryPageFragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    discoveryPageFragment.deepLinkRouter = appComponent.createLinkHandler();
    discoveryPageFragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    discoveryPageFragment.userThemeProvider = appComponent.createThemeVariantResolver();
    discoveryPageFragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
    // Context is the first argument here, ahead of page dependencies, unlike the other page view
    // models. The view model gets createBroadcastingAnalyticsTracker instead of the analytics
    // tracker provider, a new OnboardingCompletionManager over getSharedPreferences2, and a
    // FuturesUseCaseImpl combining a futures repository with the analytics tracker from the
    // provider.
    discoveryPageFragment.viewModel = new DiscoveryPageViewModel(Objects.requireNonNull(appComponent.appServices.getContext(), "Cannot return null from a non-@Nullable component method"), createPageDependencies(), Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), appComponent.createThemeVariantResolver(), Objects.requireNonNull(appComponent.networkModule.getCacheClearer(), "Cannot return null from a non-@Nullable component method"), appComponent.createFeatureManager(), AppComponentImpl.getInAppMessageHandler(appComponent), AppComponentImpl.getUriDeepLinkListener(appComponent), appComponent.createBroadcastingAnalyticsTracker(), new OnboardingCompletionManager(Objects.requireNonNull(appComponent.appServices.getSharedPreferences2(), "Cannot return null from a non-@Nullable component method")), appComponent.createCategorySelectRepository(), appComponent.createPartnerCategoriesRequestManager(), appComponent.createAppConfig(), new FuturesUseCaseImpl(appComponent.createFuturesRepository(), appComponent.analyticsTrackerProvider.get()));
    discoveryPageFragment.deeplinkRouter = appComponent.createLinkHandler();
  }

  /**
   * The only injector that reads highlightsProvider, so the presenter's source comes from the
   * chain built in the constructor. The adapter, the scroll helper and the presenter are all new
   * for each view injected.
   */
  @Override
  public final void injectSanHighlightsView(SanHighlightsView sanHighlightsView) {
    sanHighlightsView.viewModel = new HighlightsPresenter(highlightsProvider.get());
    sanHighlightsView.sanHighlightsAdapter = new SanHighlightsAdapter(appComponent.analyticsTrackerProvider.get());
    sanHighlightsView.highlightsScrollHelper = new VisibleItemTracker();
    sanHighlightsView.broadcaster = appComponent.createBroadcaster();
  }

  /**
   * The cell and MyYoutubePlayerActivity get listeners built the same way, so both use the same
   * youtube_prefs preferences file.
   */
  @Override
  public final void injectYouTubeCellView(YouTubeCellView youTubeCellView) {
    youTubeCellView.localBroadcastManager = Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method");
    youTubeCellView.myYouTubePlayerListener = createYouTubePlayerListener();
  }

  /**
   * The competition cell holder combines the follow service with a fresh launcher.
   */
  @Override
  public final void injectCompetitionCellView(CompetitionCellView competitionCellView) {
    competitionCellView.viewModel = new CompetitionCellHolder(getPageRepository(), createFeedRepository());
    competitionCellView.userThemeProvider = appComponent.createThemeVariantResolver();
  }

  /**
   * Attribution needs the partner request manager and account info; a null account info throws
   * before the view model is assigned.
   */
  @Override
  public final void injectPartnerAttributionView(PartnerAttributionView partnerAttributionView) {
    partnerAttributionView.viewModel = new PartnerDetailsViewModel(getPartnerRepository(), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"));
  }

  /**
   * Sets the base fields, then a view model that also receives the user type provider, the follow
   * service and the local broadcast manager twice: once eagerly, null-checked, and once as a lazy
   * wrapper.
   */
  @Override
  public final void injectBelreTiaPageFragment(BelreTiaPageFragment belreTiaPageFragment) {
    belreTiaPageFragment.broadcaster = appComponent.createBroadcaster();
    belreTiaPageFragment.daggerViewModelFactoryLazy = LazyProviders.lazy(appComponent.daggerViewModelFactoryProvider);
    belreTiaPageFragment.analyticsBroadcaster = appComponent.analyticsTrackerProvider.get();
    belreTiaPageFragment.deepLinkRouter = appComponent.createLinkHandler();
    belreTiaPageFragment.localBroadcastManagerLazy = LazyProviders.lazy(appComponent.localBroadcastManagerProvider);
    belreTiaPageFragment.userThemeProvider = appComponent.createThemeVariantResolver();
    belreTiaPageFragment.inAppMessageHelper = AppComponentImpl.getInAppMessageHandler(appComponent);
    belreTiaPageFragment.viewModel = new BelreTiaPageViewModel(createPageDependencies(), Objects.requireNonNull(appComponent.accountComponent.getAppSettings(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.appServices.getLocalBroadcastManager(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getAccountInfo(), "Cannot return null from a non-@Nullable component method"), Objects.requireNonNull(appComponent.accountComponent.getUserTypeProvider(), "Cannot return null from a non-@Nullable component method"), getPageRepository(), LazyProviders.lazy(appComponent.localBroadcastManagerProvider), appComponent.createAppConfig(), appComponent.analyticsTrackerProvider.get(), appComponent.createFeatureManager(), AppComponentImpl.getInAppMessageHandler(appComponent), AppComponentImpl.getUriDeepLinkListener(appComponent), appComponent.createThemeVariantResolver());
    belreTiaPageFragment.deeplinkRouter = appComponent.createLinkHandler();
  }

  /**
   * The worker's delegate is taken directly from its app component provider at injection time.
   */
  @Override
  public final void injectPartnerFollowsSyncWorker(PartnerFollowsSyncWorker partnerFollowsSyncWorker) {
    partnerFollowsSyncWorker.workerDelegate = appComponent.partnerFollowsSyncWorkerDelegateProvider.get();
  }

  /**
   * Same wiring as injectBenefitFeedItemView: a NavigatingQuameRiaHandler over a fresh launcher.
   */
  @Override
  public final void injectPartnerBenefitViewHolder(PartnerBenefitViewHolder partnerBenefitViewHolder) {
    partnerBenefitViewHolder.viewModel = new NavigatingQuameRiaHandler(createFeedRepository());
  }
}
