/*
 * Builds the application's root dependency graph by hand, with Dagger's DoubleCheck for memoised
 * providers and lazies. The extension functions on AppComponent cast it to RootGraph, so every
 * caller's component must be a RootGraph. inject fills MyApplication's managers and sets
 * RootGraph's provider fields; joinContentGraph adds the partner, page, search and onboarding
 * providers. RootGraph builds its account and content objects through Kotlin lazy delegates, and
 * the private builder functions below assemble each larger object. These builders share state only
 * through RootGraph's providers and lazies: a DoubleCheck provider or lazy hands every reader one
 * instance, while a plain Provider or a get() property builds anew on each read.
 */
package com.beldevel

import access.AccessComponent
import app.home.LogoutDelegate
import ads.PlacementHydratorImpl
import ads.PlacementServer
import app.api.CategoryFeedAPIService
import app.api.HomepageService
import app.api.PageUrlApi
import app.api.SubCategoryFeedAPIServiceImpl
import app.deeplink3.OffersHandler
import app.feed.cells.BenefitCellProcessor
import app.feed.cells.BenefitExtractor
import app.feed.cells.CompetitionCellProcessor
import app.feed.cells.AnnouncementImageCellProcessor
import app.feed.cells.ImageCellProcessor
import app.feed.cells.WelreVelMapper
import app.feed.cells.YouTubeCellMapper
import app.pages.ContentManager
import app.partner4.BelreTiaFeedRequestManagerImpl
import app.partner4.CategoryFeedRequestManagerImpl
import app.partner4.MireriaCardRequestManagerImpl
import app.partner4.PageRequestManagerImpl
import app.partner4.PartnerPageRequestManagerImpl
import app.partner4.PartnerSubCategoriesRequestManager
import app.partner4.PollRequestManagerImpl
import app.partner4.PostRequestManagerImpl
import app.partner4.SubCategoryFeedRequestManagerImpl
import app.perk.PerkSelector
import belretia.subscriptions.BelreTiaSubscriptionRepository
import app.belvaren.SearchSuggestionsConfig
import app.content.realm.SearchManager
import app.search.SearchRequestManager
import app.search.SearchSuggestionRepository
import app.search3.SearchMireriaRepository
import com.beldevel.search.SearchViewModel
import com.beldevel.search.networking.models.SearchSuggestionsAPIService
import network.api.SearchSuggestionApi
import access.ui.AccessManager
import access.ui.AccessRequestManager
import app.analytics.CrashlyticsErrorReporter
import app.deeplink2.UriDeepLinkListener
import app.listeners.OfferAccessRepositoryImpl
import app.partner4.BenefitRequestManagerImpl
import app.partner4.PartnerOfferManagerImpl
import com.beldevel.access.offer.OfferAccessViewModel
import sharingdi.ShareItemSubjectHolder
import account.checktoken.service.CheckTokenStatusService
import app.callbacks.WebAppBridge
import app.checktoken.CheckTokenApi
import app.checktoken.CheckTokenStatusServiceImpl
import app.login.LoginPresenterImpl
import app.partner2.PartnerInboxLocalSource
import app.partner2.PartnerInboxRepositoryImpl
import graduate.GraduateApiHolder
import graduate.GraduateJoinApi
import peltetro.verification.GraduateVerificationService
import androidx.lifecycle.ViewModel
import app.factories.FuturesUseCaseImpl
import app.homepage.highlights.UDDiscoveryRepository
import app.pages.QuameRiaHelperImpl
import app.tooltip.TooltipRepositoryImpl
import app.viewmodel.ViewModelFactory
import com.beldevel.account.registration.views.RegistrationViewModel
import com.beldevel.futures.viewmodel.FuturesViewModel
import com.beldevel.home.MainViewModel
import com.beldevel.interrupt.InterruptViewModel
import com.beldevel.pages.PostPageActivityViewModel
import com.beldevel.settings.licences.LicensesViewModel
import com.beldevel.settings.views.SettingsViewModel
import com.beldevel.sopost.SoPostWebViewViewModel
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import update.AppUpdater
import app.deeplink2.AccountSettingsDeepLinkHandler
import app.deeplink2.AmendCategoriesHandler
import app.deeplink2.CompetitionDeepLinkHandler
import app.deeplink2.CustomerLookupHandler
import app.deeplink2.DeepLinkEventTracker
import app.deeplink2.TokenDeepLinkHandler
import app.deeplink2.EmailChallengeDeepLinkHandler
import app.deeplink2.FuturesRouteHandler
import app.deeplink2.HomeCategoryDeepLinkHandler
import app.deeplink2.HomeRouteHandler
import app.deeplink2.IdBadgeRouteHandler
import app.deeplink2.InboxHandler
import app.deeplink2.MainActivityHandler
import app.deeplink2.OfferAccessDeepLinkHandler
import app.deeplink2.PackageHandler
import app.deeplink2.ParsedAuthHandler
import app.deeplink2.PartnerPageDeepLinkHandler
import app.deeplink2.PdfDeepLinkHandler
import app.deeplink2.PostPreviewDeepLinkHandler
import app.deeplink2.SoPostHandler
import app.deeplink2.UriDeepLinkHandler
import app.deeplink3.AppDownloadHandler
import app.deeplink3.DeepLinkRepository
import app.deeplink3.PerkHandler
import app.deeplink3.PerkIdFetcher
import app.deeplink3.ValidLinkHandler
import deeplink.LinkHandler
import app.di.DeepLinkHandlerListProvider
import app.di.DeepLinkRouterProvider
import deeplinking.PerkOrPartnerRouter
import account.changepassword.ChangePasswordDependencies
import account.validation.LoginRequestValidator
import account.validation.RegistrationRequestValidator
import android.webkit.CookieManager
import app.account2.PhotoDependencies
import app.account2.PhotoUploadReceiver
import app.ads.TokenValidationDependencies
import app.auth.AuthApiClient
import app.callbacks2.LogoutManager
import app.camera.ProfileImageStorage
import app.forgotpassword.rx.ForgotPasswordHolder
import app.login.LoginRequestSenderImpl
import app.scheduling.SchedulerHolder
import app.web.CookieStoreAdapter
import com.beldevel.account.checktoken.CompleteAuthLinkProviderImpl
import com.beldevel.account.checktoken.RedactedEmailProviderImpl
import network.api.ChangePasswordApi
import network.api.ForgotPasswordApi
import network.api.LoginApi
import network.api.PostVoidApi
import network.api.ResourceDownloadApi
import network.api.TokenValidationApi
import registration.RegistrationService
import app.categories.mapping.CategoriesProcessor
import app.categories.mapping.ExploreMenuProcessor
import app.content.realm.SearchRepository
import app.content2.ContentDataPersister
import app.content2.ContentEventBus
import app.content2.ContentRepository
import app.content2.ContentRequestManager
import app.content2.ContentSyncController
import app.content3.ContentLoadState
import app.content3.ContentPlaceholder
import app.content3.ListState
import app.content3.SectionState
import app.content4.ItemGridProcessor
import app.content4.PerkListProcessor
import app.content4.PointerListTileMapper
import app.content4.SectionProcessor
import app.content4.ShowcaseProcessor
import app.country.ContentSettingsStore
import app.lists2.ShowcaseDataTransformer
import com.beldevel.content.ContentSyncManager
import io.realm.RealmConfiguration
import network.api.PersonalisedContentApi
import account.AccountAuthManager
import account.AccountGraph
import account.AuthenticationRequestManager
import account.Callback
import account.checktoken.service.CheckTokenStatusChecker
import android.app.Application
import app.content2.ContentCoordinator
import app.country.UserLocaleInfo
import app.home.NavigationEventHandler
import app.login.LoginView
import app.onboarding2.OnboardingManager
import app.country.ICountryListProvider
import app.country.CountryOnboardingFactory
import com.beldevel.country.FallbackCountryListProvider
import app.onboarding3.OnboardingViewModel
import com.beldevel.components.WebViewBridge
import com.beldevel.components.WebViewCallback
import peltetro.verification.VerificationListener
import account.joinUserTypeNames
import app.analytics.AnalyticsManager
import app.analytics.AnalyticsTracker
import app.analytics.SegmentAnalyticsManager
import app.analytics3.FirebaseFeatureGroup
import app.analytics3.FirebaseFeaturesProvider
import app.base.AnalyticsBroadcaster
import app.base.Validator
import app.counter2.PushNotificationItemParser
import app.counter2.SequenceCounter
import app.deeplink2.InAppMessageRepositoryImpl
import app.deeplink2.IterableLinkBehaviourHandler
import app.features.CompositeFeaturesProvider
import app.features.ExperimentActivationLogger
import app.features.ExperimentManager
import app.features.FeatureManager
import app.features.FirebaseFeaturesProvider as FirebaseRemoteConfigProvider
import app.push.rx.IterableSdkInitializer
import app.push.rx.PushController
import app.push.rx.PushControllerImpl
import app.push.rx.PushNotificationDisplayer
import app.push.rx.SdkSetup
import com.beldevel.analytics.TraitsStore
import com.beldevel.data.PrivateSharedPreferencesManager
import com.beldevel.features.ExperimentsRepositoryImpl
import com.beldevel.features.models.FeaturesUser
import com.google.firebase.analytics.FirebaseAnalytics
import com.beldevel.push.models.IPushNotificationItem
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import deeplinking.AppsFlyerUidProvider
import deeplinking.UrlAuthoriser
import eventbus.DefaultEventTracker
import features.local.LocalFeaturesProvider
import messaging.PushNotificationManager
import rx.Observable
import welsalix.PushNotificationItemValidator
import accountui.AccountUiComponent
import analytics.AnalyticsSubcomponent
import app.AppComponent
import app.DebuggingHelper
import button.UseButtonManager
import customtabs.UnidaysCustomTabsService
import dagger.internal.DoubleCheck
import javax.inject.Provider
import migration.MigrationManager
import app.SubcomponentFactory
import app.di4.AppComponentImpl
import competition.CompetitionComponent
import contentpage.ContentPageComponent
import extra.ExtraComponent
import home.HomeComponent
import inbox.SanInboxComponent
import onboarding.SanOnboardingComponent
import optional.OptionalComponent
import peltetro.NewPeltetroComponent
import peltetro.PeltetroComponent
import review.ReviewComponent
import search.SearchComponent
import settings.SettingsComponent
import support.SupportComponent

// The sub-component factories of the root graph. AppComponentImpl is the root's one
// implementation; it binds each sub-component type to its implementation, which holds the root
// and reads its providers.

private val AppComponent.graph: RootGraph
    get() = this as RootGraph

/**
 * Each factory below casts through the graph property, so a component that is not a RootGraph
 * throws ClassCastException on the first call; the sub-component type's class is the only key
 * passed.
 */
fun AppComponent.accountUiComponentFactory(): SubcomponentFactory<AccountUiComponent> = graph.subcomponentFactory(AccountUiComponent::class.java)

fun AppComponent.homeComponentFactory(): SubcomponentFactory<HomeComponent> = graph.subcomponentFactory(HomeComponent::class.java)

fun AppComponent.contentPageComponentFactory(): SubcomponentFactory<ContentPageComponent> = graph.subcomponentFactory(ContentPageComponent::class.java)

fun AppComponent.sanOnboardingComponentFactory(): SubcomponentFactory<SanOnboardingComponent> = graph.subcomponentFactory(SanOnboardingComponent::class.java)

fun AppComponent.sanInboxComponentFactory(): SubcomponentFactory<SanInboxComponent> = graph.subcomponentFactory(SanInboxComponent::class.java)

fun AppComponent.competitionComponentFactory(): SubcomponentFactory<CompetitionComponent> = graph.subcomponentFactory(CompetitionComponent::class.java)

fun AppComponent.accessComponentFactory(): SubcomponentFactory<AccessComponent> = graph.subcomponentFactory(AccessComponent::class.java)

fun AppComponent.supportComponentFactory(): SubcomponentFactory<SupportComponent> = graph.subcomponentFactory(SupportComponent::class.java)

fun AppComponent.searchComponentFactory(): SubcomponentFactory<SearchComponent> = graph.subcomponentFactory(SearchComponent::class.java)

fun AppComponent.settingsComponentFactory(): SubcomponentFactory<SettingsComponent> = graph.subcomponentFactory(SettingsComponent::class.java)

fun AppComponent.reviewComponentFactory(): SubcomponentFactory<ReviewComponent> = graph.subcomponentFactory(ReviewComponent::class.java)

fun AppComponent.peltetroComponentFactory(): SubcomponentFactory<PeltetroComponent> = graph.subcomponentFactory(PeltetroComponent::class.java)

fun AppComponent.extraComponentFactory(): SubcomponentFactory<ExtraComponent> = graph.subcomponentFactory(ExtraComponent::class.java)

fun AppComponent.analyticsSubcomponentFactory(): SubcomponentFactory<AnalyticsSubcomponent> = graph.subcomponentFactory(AnalyticsSubcomponent::class.java)

fun AppComponent.newPeltetroComponentFactory(): SubcomponentFactory<NewPeltetroComponent> = graph.subcomponentFactory(NewPeltetroComponent::class.java)

/**
 * Unlike the others, this factory never reaches the graph: it returns an anonymous
 * OptionalComponent that overrides nothing, so the interface's defaults are all it offers.
 */
fun AppComponent.optionalComponentFactory() =
    SubcomponentFactory<OptionalComponent> { object : OptionalComponent {} }

/** Members injection of the application: fills the managers that onCreate starts. */
fun AppComponent.inject(application: MyApplication) {
    // Both components are read from the application before anything else, so they must already
    // exist when inject is called.
    val platform = application.platformComponent
    val account = application.accountComponent
    application.workManager = platform.workManager
    application.authenticationManager = account.getAuthenticationManager()
    application.userIdProvider = account.getProfileStore()
    application.busManager = graph.busManager
    application.unidaysCustomTabsService = UnidaysCustomTabsService()
    // DoubleCheck.lazy builds the helper on the first get and hands back that same instance
    // afterwards.
    application.debuggingHelperLazy = DoubleCheck.lazy(Provider { DebuggingHelper(application) })
    // The package name becomes UseButtonManager's application id, which its initialize passes to
    // Button.configure.
    application.useButtonManagerLazy = DoubleCheck.lazy(Provider { UseButtonManager(application.packageName) })
    // The migration reads the account store, the network data source and the platform's coroutine
    // context.
    application.migrationManager = MigrationManager(
        account.getAccountStore(),
        application.networkComponent.dataSource,
        platform.coroutineContext
    )
    // The push controller must be assigned first: the next line's manager reads it, and
    // createAccountAuthManager later reads it from the application too.
    application.pushController = application.createPushController()
    application.pushNotificationManager = PushNotificationManager(application.pushController)
    // DoubleCheck.provider memoises, so the application's lazy, the in-app message handler and
    // every later graph reader share one FeatureManager.
    graph.featureManagerProvider = DoubleCheck.provider(Provider<FeatureManager> { application.createFeatureManager() })
    // This lazy wraps the provider as assigned on the line above, so the two lines cannot swap.
    application.featureManagerLazy = DoubleCheck.lazy(graph.featureManagerProvider)
    // Neither tracker provider memoises: each get reads the analytics component's current value.
    graph.analyticsTrackerProvider = Provider<AnalyticsTracker> { application.analyticsComponent.analytics }
    graph.trackingUrlBroadcasterProvider = Provider<app.analytics.UrlBroadcaster> { application.analyticsComponent.impressions }
    // The handler reads featureManagerProvider only when it is first built, and keeps that manager
    // afterwards.
    graph.inAppMessageHandlerProvider = DoubleCheck.provider(Provider<deeplinking.InAppMessageHandler> {
        deeplinking.InAppMessageManager(
            graph.featureManagerProvider.get(),
            InAppMessageRepositoryImpl(),
            account.getAccountInfo(),
            PrivateSharedPreferencesManager(application, platform.sharedPreferences)
        )
    })
    // The pages' remote poll responses and the local follow store.
    graph.provideRemotePollResponsesDataSourceProvider = DoubleCheck.provider(Provider<app.partner4.PollUserService> {
        // Poll responses go through the user store's poll API, keyed by the profile store.
        app.partner4.PollResponseRequestManager(application.sanUserStoreComponent.getPollUserApi(), account.getProfileStore())
    })
    graph.partnerFollowStoreProvider = DoubleCheck.provider(Provider<garrivo.PartnerFollowStore> {
        // The user store's Realm configuration is read when this provider first runs, not at
        // injection.
        garrivo.RealmPartnerFollowStore(app.data.realm.RealmConfigs.userStoreRealmConfig.value)
    })
    // One per process: it holds the pending file-chooser callback of the web views.
    graph.webViewFileUploadHandlerProvider = DoubleCheck.provider(Provider {
        // Memoised so every web view sees the same pending chooser state.
        app.callbacks.FileChooserState(app.camera.ProfileImageStorage(application))
    })
    // Assigns only providers whose bodies run on first get, so none of the content graph is built
    // here.
    graph.joinContentGraph(application)
    // Built on the first get; the remote config provider inside is a further Kotlin lazy, so
    // Firebase Remote Config is fetched only when that manager first needs it. The referrer
    // manager comes from ServiceProvider called with kind 1 and is cast to ReferrerManager.
    application.analyticsManagerLazy = DoubleCheck.lazy(Provider<AnalyticsManager> {
        SegmentAnalyticsManager(
            application,
            lazy { FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance()) },
            AppsFlyerUidProvider(),
            account.getProfileStore(),
            app.account2.ServiceProvider(Provider { platform.sharedPreferences }, Provider { referrer.GooglePlayReferrer(application) }, Provider { CrashlyticsErrorReporter() }, 1).get() as com.beldevel.referrer.ReferrerManager
        )
    })
    // The push SDK set-up is built once on first get, with its own in-app message repository for
    // link handling.
    application.iterableManagerLazy = DoubleCheck.lazy(Provider<SdkSetup> {
        IterableSdkInitializer(
            application,
            IterableLinkBehaviourHandler(application, InAppMessageRepositoryImpl()),
            account.getAuthenticationManager()
        )
    })
    // This and the next statement are eager: they force the moment feature manager and the
    // FeatureManager, and with it the features providers, to be built during injection.
    application.momentFeatureManager = graph.momentFeatureManagerProvider.get()
    // Each experiment manager dependency is built here; the trait store reads both the shared
    // preferences and the profile store.
    application.experimentManager = ExperimentManager(
        graph.featureManagerProvider.get(),
        ExperimentActivationLogger(FirebaseAnalytics.getInstance(application), account.getAccountInfo()),
        graph.analyticsTrackerProvider.get(),
        account.getAccountInfo(),
        TraitsStore(platform.sharedPreferences, account.getProfileStore()),
        ExperimentsRepositoryImpl(platform.sharedPreferences)
    )
}

/**
 * The remote features: Firebase Remote Config and the locally stored overrides, both for the
 * signed-in user, gated by the user's state and types.
 */
private fun MyApplication.createFeatureManager(): FeatureManager {
    // Builds a composite of two feature sources that share one description of the user; called
    // once, through the memoised featureManagerProvider.
    val platform = platformComponent
    val account = accountComponent
    // The geo settings are read once, when the feature manager is built, and captured by the
    // callable below.
    val locale = countryComponent.getGeoSettings()
    // The preferences wrapper supplies the early access setting of the features user.
    val preferences = PrivateSharedPreferencesManager(this, platform.sharedPreferences)
    // Read afresh for each subscriber, so each sync sees the user as it is then.
    val featuresUser = Observable.fromCallable {
        // userState contributes its name and regionCode its string form, so the features user
        // holds only plain values.
        FeaturesUser(
            userId = account.getProfileStore().userId.orEmpty(),
            userState = account.getAccountInfo().userState.name,
            cultureCode = locale.currentCultureCode(),
            regionCode = locale.regionCode.toString(),
            earlyAccess = preferences.earlyAccessSettings,
            memberTargets = account.getSessionStore().joinUserTypeNames
        )
    }
    // Each Firebase handle is wrapped in DoubleCheck.lazy, so no Firebase instance is obtained
    // while injection builds this manager; each is fetched on its first use and then reused.
    val firebase = FirebaseFeaturesProvider(
        DoubleCheck.lazy(Provider { FirebaseAnalytics.getInstance(this) }),
        DoubleCheck.lazy(Provider { FirebaseRemoteConfig.getInstance() }),
        DoubleCheck.lazy(Provider { FirebaseRemoteConfigSettings.Builder().build() }),
        DoubleCheck.lazy(Provider { FirebasePerformance.getInstance() }),
        FirebaseFeatureGroup,
        featuresUser,
        platform.coroutineContext,
        DefaultEventTracker
    )
    // setOf keeps insertion order, so the Firebase source comes before the local one; both read
    // the same featuresUser observable and therefore see the same user on each subscription.
    return CompositeFeaturesProvider(
        setOf(firebase, LocalFeaturesProvider(featuresUser, platform.sharedPreferences)),
        account.getAccountStore(),
        account.getAccountInfo(),
        account.getSessionStore(),
        platform.coroutineContext
    )
}

/** Push set-up: the notification channel, the display of incoming pushes and the registration. */
@Suppress("UNCHECKED_CAST")
private fun MyApplication.createPushController(): PushController {
    // Builds the displayer chain and the controller that owns it, once, from inject.
    val platform = platformComponent
    // One authentication manager serves the validator, the URL authoriser and the controller.
    val store = accountComponent.getAuthenticationManager()
    val preferences = PrivateSharedPreferencesManager(this, platform.sharedPreferences)
    // An incoming item is parsed with a sequence counter kept in the private preferences,
    // validated against the authentication manager, broadcast for analytics, and has its URLs
    // authorised through the same manager.
    val displayer = PushNotificationDisplayer(
        PushNotificationItemParser(SequenceCounter(preferences)),
        PushNotificationItemValidator(store) as Validator<IPushNotificationItem?>,
        AnalyticsBroadcaster(platform.localBroadcastManager),
        UrlAuthoriser(store)
    )
    // The controller also takes the work manager, so the registration can run as background work.
    return PushControllerImpl(this, preferences, displayer, store, platform.workManager)
}

/** The partner, category, search and onboarding objects of the pages, over the application's components. */
private fun RootGraph.joinContentGraph(application: MyApplication) {
    // Only provider bodies run later; the statements before them just capture components and
    // configuration holders.
    val platform = application.platformComponent
    val account = application.accountComponent
    // These delegated locals defer reading the user store component and the geo settings until a
    // provider body first uses them.
    val apis by lazy { application.sanUserStoreComponent }
    val locale by lazy { application.countryComponent.getGeoSettings() }
    // realm is the content store's configuration and userStore the user store's; only userStore's
    // value is read in the bodies below.
    val realm = app.data.realm.RealmConfigs.realmConfig
    val userStore = app.data.realm.RealmConfigs.userStoreRealmConfig
    // The cast holds for the FeatureManager that createFeatureManager returns, since that is a
    // CompositeFeaturesProvider.
    val features = Provider { featureManagerProvider.get() as CompositeFeaturesProvider }
    // The partner details and benefits stores share the user store configuration, so the
    // repository reads both from one Realm file.
    partnerSourceProvider = DoubleCheck.provider(Provider<app.partner4.PartnerRequestManager> {
        app.partner4.PartnerRequestManagerImpl(
            locale, account.getSessionStore(), apis.getPartnerApi(),
            app.partner4.PartnerRepositoryImpl(garrivo.RealmPartnerDetailsStore(userStore.value), garrivo.RealmPartnerBenefitsStore(userStore.value)),
            platform.store
        )
    })
    // Gets the memoised partner source, so the follow service and the page feeds share the same
    // partner request manager.
    partnerFollowServiceProvider = DoubleCheck.provider(Provider<app.partner4.PartnerFollowService> {
        com.beldevel.san.content.PartnerFollowsManager(
            DoubleCheck.lazy(partnerFollowStoreProvider),
            app.partner4.PartnerFollowRequestManager(
                app.api.PartnerFollowApiService(apis.getPartnerFollowApi()), account.getAuthenticationManager(), account.getAccountInfo()
            ),
            partnerSourceProvider.get(), account.getAuthenticationManager(), platform.store, account.getAccountInfo()
        )
    })
    // The search store, the link router and the view model factory are each memoised, so all
    // readers share one instance.
    searchRepositoryProvider = DoubleCheck.provider(Provider { searchRepositoryOver(realm) })
    linkHandlerProvider = DoubleCheck.provider(Provider { deepLinkRouterOf(application) })
    daggerViewModelFactoryProvider = DoubleCheck.provider(Provider { viewModelFactoryOf(application) })
    // Not memoised: each get runs contentManagerOf and builds a new content manager with its own
    // page and cell objects.
    contentFeedSourceProvider = Provider { contentManagerOf(application) }
    // The home and search highlights: served placements, hydrated and made into highlight items.
    highlightsSourceProvider = DoubleCheck.provider(Provider<app.homepage.highlights.HighlightsSource> {
        // One hydrator serves both the placement server and the highlights manager.
        val hydrator = PlacementHydratorImpl(apis.getPartnerApi(), apis.getPostApi())
        // Takes its content manager with a single get, so the highlights keep that one instance
        // for as long as they live.
        app.homepage.highlights.ContentHighlightsManager(
            locale, account.getSessionStore(), PlacementServer(hydrator, apis.getPlacementsApi()), hydrator, contentFeedSourceProvider.get()
        )
    })
    // Poll responses are stored in the user store's Realm and tied to the authentication manager.
    pollResponseRepositoryProvider = DoubleCheck.provider(Provider<app.partner2.PollResponseRepository> {
        app.partner2.PollResponseRepositoryImpl(
            app.partner2.PollResponseRealmStore(garrivo.RealmPollResponseStore(userStore.value)), account.getAuthenticationManager()
        )
    })
    // The futures API comes from the network component's own futures service, not from the rest
    // adapter factory used elsewhere.
    futuresRepositoryProvider = DoubleCheck.provider(Provider<app.factories.FuturesRepository> {
        // Remote futures are fetched by locale through the platform store, with a separate local
        // source alongside.
        val api = application.networkComponent.futuresService.create(futures.data.FuturesRetrofitApi::class.java)
        app.factories.FuturesRepositoryImpl(
            futures.data.UDFuturesRemoteDataSource(locale, platform.store, futures.data.FuturesServiceImpl(api)),
            futures.data.FuturesLocalDataSource()
        )
    })
    // The category selection store is built over the application context each time this body runs,
    // here once.
    partnerCategoriesRequestManagerProvider = DoubleCheck.provider(Provider {
        app.partner4.PartnerCategoriesRequestManagerImpl(locale, apis.getCategoriesApi(), app.partner4.CategorySelectionStoreImpl(application))
    })
    // Gets the memoised categories request manager, so the selection repository and the page feeds
    // share it.
    categorySelectRepositoryProvider = DoubleCheck.provider(Provider<onboarding.CategorySelectRepository> {
        onboarding.CategorySelectRepositoryImpl(
            partnerCategoriesRequestManagerProvider.get(), account.getRouter(), account.getProfileStore(),
            account.getTokenStore(), platform.sharedPreferences, features.get()
        )
    })
    // The completion record is kept in the shared preferences.
    onboardingCompletionManagerProvider = DoubleCheck.provider(Provider {
        com.beldevel.onboarding.OnboardingCompletionManager(platform.sharedPreferences)
    })
    // Not memoised: each get builds a new broadcasting tracker over the current impressions and
    // events.
    broadcastingAnalyticsTrackerProvider = Provider {
        app.analytics.BroadcastingAnalyticsTracker(
            platform.localBroadcastManager, application.analyticsComponent.impressions, application.analyticsComponent.events
        )
    }
    // Not memoised either; each get builds new app services over the current feature manager.
    appConfigProvider = Provider {
        app.config.AppServices(
            app.database.StringResourceProvider(application, features.get()),
            PrivateSharedPreferencesManager(application, platform.sharedPreferences),
            featureManagerProvider.get(), application.networkComponent.gson, application
        )
    }
}

/**
 * The root graph MyApplication builds: AppComponentImpl plus what the account screens read through
 * account.AccountGraph. The members set as late-initialised are filled by the application's members
 * injection where their objects are built.
 */
internal class RootGraph(application: Application) : AppComponentImpl(application), AccountGraph {
    /**
     * The cast throws if the graph was given any other Application.
     */
    private val myApplication get() = application as MyApplication

    /**
     * A getter, so every read asks the country component for its geo cache afresh.
     */
    override val userLocaleInfo: UserLocaleInfo get() = myApplication.countryComponent.getGeoCache()
    /**
     * Reads the manager inject assigns during injection.
     */
    override val experimentManager: ExperimentManager get() = myApplication.experimentManager
    /**
     * A getter: every read builds a new view model, and with it a new onboarding manager through
     * the property below.
     */
    override val onboardingViewModel: OnboardingViewModel
        get() = OnboardingViewModel(
            myApplication.platformComponent.store, featureManager, contentCoordinator,
            onboardingManager,
            myApplication.accountComponent.getAuthenticationManager()
        )

    /** The country list (CountryOnboardingFactory 0): the content store's countries, else the bundled list, else the current country. */
    val countryListProvider: ICountryListProvider by lazy {
        // Kotlin lazy builds the list provider once; the search store and the current locale are
        // read through providers only when the factory asks for them.
        CountryOnboardingFactory(Provider { searchRepository }, Provider { FallbackCountryListProvider(myApplication) }, Provider { userLocaleInfo }, 0).get() as ICountryListProvider
    }

    /** Onboarding's background check over that country list (CountryOnboardingFactory 1). */
    val onboardingManager: OnboardingManager
        get() = CountryOnboardingFactory(
            Provider { AnalyticsBroadcaster(myApplication.platformComponent.localBroadcastManager) }, Provider { onboardingCompletionManager }, Provider { countryListProvider }, 1
        ).get() as OnboardingManager
    /**
     * One coordinator per graph; the logout, onboarding, registration, token check and home
     * objects all share it.
     */
    override val contentCoordinator: ContentCoordinator by lazy { createContentCoordinator(myApplication) }

    /** The one content sync record: the search stores' and the coordinator's. */
    val contentSyncManager by lazy {
        // Shared by both search stores that searchRepositoryOver builds and by the coordinator's
        // persister and coordinator, so every sync writes one record.
        ContentSyncManager(myApplication.platformComponent.sharedPreferences, myApplication.countryComponent.getGeoSettings(), myApplication.networkComponent.gson)
    }
    /**
     * Built on first read; it in turn forces accountAuthManager.
     */
    override val authenticationRequestManager: AuthenticationRequestManager by lazy { createAuthenticationRequestManager(myApplication) }
    override val checkTokenStatusChecker: CheckTokenStatusChecker by lazy { createCheckTokenStatusChecker(myApplication) }
    /**
     * Logout reaches the account, request, content and settings stores plus the profile image
     * storage and scheduled work, so every read after the first shares this one delegate.
     */
    override val logoutHandler: NavigationEventHandler by lazy {
        val platform = myApplication.platformComponent
        LogoutDelegate(
            platform.localBroadcastManager, accountAuthManager, authenticationRequestManager, contentCoordinator,
            ProfileImageStorage(myApplication), DefaultEventTracker, myApplication.accountComponent.getSettingsStore(), platform.workManager,
            PrivateSharedPreferencesManager(myApplication, platform.sharedPreferences)
        )
    }
    /**
     * Built on first read; it reads cookieManager and the application's push controller as it is
     * built.
     */
    override val accountAuthManager: AccountAuthManager by lazy { createAccountAuthManager(myApplication) }
    /**
     * Each read wraps CookieManager's process-wide instance in a new adapter.
     */
    override val cookieManager: Callback get() = CookieStoreAdapter(CookieManager.getInstance())
    /**
     * raw only retypes the bridge to the typed interface the graph declares; a new bridge is made
     * on each read.
     */
    override val webViewBridge: WebViewBridge<WebViewCallback> get() = raw(WebAppBridge())
    /**
     * A new presenter on each read, over the shared request manager.
     */
    override val loginView: LoginView get() = LoginPresenterImpl(authenticationRequestManager, myApplication.platformComponent.store)
    override val verificationListener: VerificationListener by lazy { createVerificationListener(myApplication) }
}

/** A search store over one Realm configuration, each part read on first use. */
private fun RootGraph.searchRepositoryOver(realm: Lazy<RealmConfiguration>) = SearchRepository(
    DoubleCheck.lazy(Provider { realm.value }),
    DoubleCheck.lazy(Provider { app.database.CustomerRealmHolder(realm.value) }),
    DoubleCheck.lazy(Provider { app.database.PerkRealmHolder(realm.value) }),
    DoubleCheck.lazy(Provider { app.database.RealmConfigHolder(realm.value) }),
    DoubleCheck.lazy(Provider { app.database.CategoryRepository(realm.value) }),
    DoubleCheck.lazy(Provider { app.database.CountryRepository(realm.value) }),
    DoubleCheck.lazy(Provider { app.search3.RealmConfigHolder(realm.value) }),
    DoubleCheck.lazy(Provider<ContentSyncController> { contentSyncManager })
)

/** Fetches the content, keeps it in the in-memory and disk stores and records each sync. */
private fun RootGraph.createContentCoordinator(application: MyApplication): ContentCoordinator {
    // The disk store is the memoised search repository; the in-memory one below is built just for
    // the coordinator.
    val disk = searchRepository
    // The sync stores the served content in memory first; the category, list and menu processors look their perks,
    // tiles and categories up there. One instance stays open so that store outlives each save's close.
    val memory = searchRepositoryOver(app.data.realm.RealmConfigs.inMemoryRealmConfig)
    io.realm.Realm.getInstance(app.data.realm.RealmConfigs.inMemoryRealmConfig.value)
    val preferences = application.platformComponent.sharedPreferences
    // One image resolver serves the grid and the showcase processors.
    val images = imageUrlResolver
    // Grid and showcase each get their own perk list processor and tile mapper, both over the
    // in-memory store.
    val grid = ItemGridProcessor(images, PerkListProcessor(memory), PointerListTileMapper(memory))
    val showcase = ShowcaseProcessor(images, PerkListProcessor(memory), PointerListTileMapper(memory))
    // The content API is created from the rest adapter factory, not the user store APIs.
    val api = application.networkComponent.restAdapterFactory.create(PersonalisedContentApi::class.java)
    // The persister gets both stores, the load state, the content settings and the processors: the
    // grid is shared by the categories, section and showcase transformers, and the showcase
    // processor by the categories processor and the transformer.
    return ContentCoordinator(
        ContentRequestManager(manifestRepository, ContentRepository(api), application.countryComponent.getGeoRemote()),
        ContentDataPersister(
            memory, disk,
            ContentLoadState(ListState(), SectionState(), ContentPlaceholder()), ContentSettingsStore(preferences),
            PrivateSharedPreferencesManager(application, preferences), raw(CategoriesProcessor(raw(grid), SectionProcessor(raw(grid)), showcase)),
            raw(ExploreMenuProcessor(app.content4.ExploreMenuProcessor(memory))), raw(ShowcaseDataTransformer(showcase, raw(grid))), contentSyncManager
        ),
        contentSyncManager, ContentEventBus
    )
}

/** The pages' content feed: a page of posts made into cells, with their partners, benefits and polls. */
private fun RootGraph.contentManagerOf(application: MyApplication): ContentManager {
    // Called on each contentFeedSourceProvider get, so each caller gets its own set of these
    // objects.
    val account = application.accountComponent
    val apis = application.sanUserStoreComponent
    val locale = application.countryComponent.getGeoSettings()
    val store = account.getAuthenticationManager()
    val gson = application.networkComponent.gson
    // One partner page manager serves both the page requests and the partner feed, which also
    // reads the follow service.
    val partnerPages = PartnerPageRequestManagerImpl(apis.getPageApi())
    // The category feed manager sits behind DoubleCheck.lazy, so it is built only when a category
    // feed is first asked for.
    val pages = PageRequestManagerImpl(
        store, locale, account.getSessionStore(), HomepageService(application.networkComponent.restAdapterFactory.create(PageUrlApi::class.java)),
        DoubleCheck.lazy(Provider { CategoryFeedRequestManagerImpl(CategoryFeedAPIService(apis.getCategoryFeedApi())) }),
        PostRequestManagerImpl(apis.getPostApi()),
        PlacementServer(PlacementHydratorImpl(apis.getPartnerApi(), apis.getPostApi()), apis.getPlacementsApi()),
        BelreTiaFeedRequestManagerImpl(locale, account.getProfileStore(), partnerFollowService, partnerPages), partnerPages,
        SubCategoryFeedRequestManagerImpl(SubCategoryFeedAPIServiceImpl(apis.getSubCategoryFeedApi()))
    )
    // The image and competition cell processors are each passed twice, once on their own and once
    // inside the benefit cell processor, so both paths share one instance.
    val imageCells = ImageCellProcessor()
    val competitionCells = CompetitionCellProcessor(application)
    // The search store and feature manager arrive through lazies over memoised providers, so this
    // manager does not build them itself; the competition store reads its own Realm configuration
    // here.
    return ContentManager(
        store, DoubleCheck.lazy(searchRepositoryProvider), DoubleCheck.lazy(Provider { PerkSelector() }), BenefitExtractor(OffersHandler()),
        pages, PollRequestManagerImpl(apis.getPollResponsesApi()), pollUserService, raw(imageCells), raw(AnnouncementImageCellProcessor()),
        BenefitCellProcessor(raw(imageCells), raw(competitionCells)), raw(YouTubeCellMapper()), WelreVelMapper(), raw(competitionCells),
        competition2.RealmCompetitionRepository(app.realm.CompetitionRealm.realmConfig.value), DoubleCheck.lazy(featureManagerProvider), partnerRepository,
        PartnerSubCategoriesRequestManager(
            locale, account.getSessionStore(), partnerCategoriesRequestManager, apis.getCategoriesApi(), app.partner4.CategorySelectionStoreImpl(application)
        ),
        account.getTokenStore(),
        BenefitRequestManagerImpl(apis.getBenefitsApi(), DoubleCheck.lazy(featureManagerProvider), CrashlyticsErrorReporter()),
        MireriaCardRequestManagerImpl(apis.getMireriaCardService(), locale),
        BelreTiaSubscriptionRepository(featureManager, gson, futuresRepository), UDDiscoveryRepository(featureManager, gson, futuresRepository)
    )
}

/** The view models of the screens, by class; each request builds a new one. */
private fun RootGraph.viewModelFactoryOf(application: MyApplication): ViewModelFactory {
    // The map is fixed when the factory is built; a class missing from it has no provider here.
    val platform = application.platformComponent
    val account = application.accountComponent
    return ViewModelFactory(mapOf<Class<*>, Provider<ViewModel>>(
        LicensesViewModel::class.java to Provider { LicensesViewModel(application) },
        InterruptViewModel::class.java to Provider { InterruptViewModel(platform.sharedPreferences, featureManager) },
        SoPostWebViewViewModel::class.java to Provider { SoPostWebViewViewModel(partnerRepository, analyticsTracker) },
        RegistrationViewModel::class.java to Provider {
            // Registration shares the graph's single request manager and content coordinator.
            RegistrationViewModel(
                authenticationRequestManager, platform.store, userLocaleInfo, featureManager, contentCoordinator,
                analyticsTracker, DefaultEventTracker
            )
        },
        MainViewModel::class.java to Provider { mainViewModelOf(application) },
        SettingsViewModel::class.java to Provider {
            // Settings reads the authentication manager, account info, remote geo data and the
            // analytics events.
            SettingsViewModel(
                account.getAuthenticationManager(), account.getAccountInfo(), application.countryComponent.getGeoRemote(),
                application.analyticsComponent.events
            )
        },
        FuturesViewModel::class.java to Provider { FuturesViewModel(themeVariantResolver, FuturesUseCaseImpl(futuresRepository, analyticsTracker)) },
        PostPageActivityViewModel::class.java to Provider { PostPageActivityViewModel(DefaultEventTracker) },
        OfferAccessViewModel::class.java to Provider { offerAccessViewModelOf(application) },
        SearchViewModel::class.java to Provider { searchViewModelOf(application) }
    ))
}

/** The offer access screen's view model: the offer's code, over the partner and benefit lookups. */
private fun RootGraph.offerAccessViewModelOf(application: MyApplication): OfferAccessViewModel {
    // Builds a new lookup chain for each view model.
    val platform = application.platformComponent
    val account = application.accountComponent
    val rest = application.networkComponent.restAdapterFactory
    // This benefits manager is separate from the content manager's, though both read the memoised
    // feature manager.
    val benefits = BenefitRequestManagerImpl(application.sanUserStoreComponent.getBenefitsApi(), DoubleCheck.lazy(featureManagerProvider), CrashlyticsErrorReporter())
    // Access requests go through the rest adapter factory and the manifest repository.
    val access = AccessManager(account.getAuthenticationManager(), AccessRequestManager(rest, manifestRepository))
    // The repository and the view model both take the shared partner repository.
    val repository = OfferAccessRepositoryImpl(
        benefits, access, PartnerOfferManagerImpl(partnerRepository), account.getAuthenticationManager(), account.getAccountInfo(), partnerRepository
    )
    // The feature manager cast holds for createFeatureManager's CompositeFeaturesProvider; links
    // open through the shared router.
    return OfferAccessViewModel(
        ShareItemSubjectHolder.shareItemSubject, repository, partnerRepository, AnalyticsBroadcaster(platform.localBroadcastManager),
        account.getTokenStore(), themeVariantResolver, DefaultEventTracker, featureManager as CompositeFeaturesProvider, inAppMessageHandler,
        UriDeepLinkListener(linkHandler), application
    )
}

/** The search screen's view model: results, stored suggestions and the search promotions. */
private fun RootGraph.searchViewModelOf(application: MyApplication): SearchViewModel {
    // Built afresh for each view model.
    val network = application.networkComponent
    val search = searchRepository
    val tracker = analyticsTracker
    // Suggestions are fetched through their API and stored in the same search store the results
    // read.
    val suggestions = SearchSuggestionsAPIService(search, network.restAdapterFactory.create(SearchSuggestionApi::class.java))
    // The one search store feeds the request manager, the suggestion repository and, through the
    // config, the manifest-driven suggestion settings.
    return SearchViewModel(
        SearchRequestManager(SearchManager(application, search, featureManager, partnerRepository, application.accountComponent.getTokenStore(), network.dataSource)),
        SearchSuggestionRepository(search, SearchSuggestionsConfig(manifestRepository, suggestions)), inAppMessageHandler,
        UriDeepLinkListener(linkHandler), application.accountComponent.getTokenStore(),
        AnalyticsBroadcaster(application.platformComponent.localBroadcastManager), tracker, SearchMireriaRepository(featureManager, network.gson)
    )
}

/** The home screen's view model. */
private fun RootGraph.mainViewModelOf(application: MyApplication): MainViewModel {
    // Built afresh on each request, but most of its collaborators are the graph's shared
    // instances.
    val platform = application.platformComponent
    val account = application.accountComponent
    val gson = application.networkComponent.gson
    // The app updater and the content coordinator are reached through lazies, so building the view
    // model creates neither; analyticsManagerLazy.get() does force the analytics manager here.
    return MainViewModel(
        featureManager, DoubleCheck.lazy(Provider { AppUpdater(AppUpdateManagerFactory.create(application)) }),
        account.getAuthenticationManager(), DoubleCheck.lazy(Provider { contentCoordinator }), application.analyticsManagerLazy.get(),
        linkHandler, onboardingCompletionManager, categorySelectRepository,
        QuameRiaHelperImpl(analyticsTracker, linkHandler, DefaultEventTracker, account.getAccountInfo()), DefaultEventTracker,
        PrivateSharedPreferencesManager(application, platform.sharedPreferences), manifestRepository, platform.workManager,
        platform.localBroadcastManager, account.getTokenStore(), account.getAccountInfo(), themeVariantResolver, DefaultEventTracker,
        inAppMessageHandler, onboardingManager,
        appConfig, TooltipRepositoryImpl(featureManager, gson, platform.sharedPreferences, account.getAccountInfo()),
        application.pushController, UDDiscoveryRepository(featureManager, gson, futuresRepository), application, partnerCategoriesRequestManager
    )
}

/** The one deep-link router: each link goes to the first of these handlers that parses it. */
private fun RootGraph.deepLinkRouterOf(application: MyApplication): LinkHandler {
    // Called once, from the memoised linkHandlerProvider.
    val platform = application.platformComponent
    val account = application.accountComponent
    val info = account.getAccountInfo()
    val store = account.getAuthenticationManager()
    val search = searchRepository
    // Perk links go through the customer lookup, which wraps the perk handler and its ID fetcher,
    // both reading the search store.
    val perks = CustomerLookupHandler(search, store, PerkHandler(PerkIdFetcher(search), featureManager), PerkOrPartnerRouter(), info)
    // Order in this list decides which handler takes a link two of them could parse, so moving an
    // entry changes routing.
    val handlers = DeepLinkHandlerListProvider.buildDeepLinkHandlerList(
        perks, search, OfferAccessDeepLinkHandler(), PostPreviewDeepLinkHandler(), PdfDeepLinkHandler(platform.packageManager),
        PackageHandler(AppDownloadHandler(), platform.packageManager), AccountSettingsDeepLinkHandler(store, info),
        IdBadgeRouteHandler(accountAuthManager, info), ParsedAuthHandler(accountAuthManager, info, ValidLinkHandler()),
        UriDeepLinkHandler(store, info), PartnerPageDeepLinkHandler(), InboxHandler(), HomeRouteHandler(),
        TokenDeepLinkHandler(DeepLinkRepository()), CompetitionDeepLinkHandler(), HomeCategoryDeepLinkHandler(), MainActivityHandler(),
        EmailChallengeDeepLinkHandler(platform.workManager, application.networkComponent.httpClient, info),
        AmendCategoriesHandler(), FuturesRouteHandler(), SoPostHandler(accountAuthManager, info)
    )
    // The router also reports each link and opens web links through the application's custom tabs
    // service, after the URL authoriser.
    return DeepLinkRouterProvider.createDeepLinkRouter(
        handlers, AnalyticsBroadcaster(platform.localBroadcastManager), DeepLinkEventTracker(),
        application.unidaysCustomTabsService, urlAuthoriser
    )
}

/** The signed-in user's account: its store, photo, tokens and push registration. */
private fun RootGraph.createAccountAuthManager(application: MyApplication): AccountAuthManager {
    // Called once, from the accountAuthManager lazy.
    val platform = application.platformComponent
    val preferences = platform.sharedPreferences
    // The photo receiver gets its work manager after construction; the platform account is read
    // through a provider on each use, and the push controller must already be assigned by inject.
    return AccountAuthManager(
        platform.accountManager, platform.workManager, cookieManager, PhotoUploadReceiver().apply { workManager = platform.workManager },
        ProfileImageStorage(application), SchedulerHolder(platform.jobScheduler),
        AnalyticsBroadcaster(platform.localBroadcastManager), DoubleCheck.lazy(Provider<eventbus.EventTracker> { DefaultEventTracker }),
        PrivateSharedPreferencesManager(application, preferences), application.accountComponent.accountManagerUserStoreProvider.get(),
        Provider { platform.account }, platform.accountDataSource, CompleteAuthLinkProviderImpl(preferences),
        RedactedEmailProviderImpl(preferences), application.pushController, platform.coroutineContext
    )
}

/** The account requests to the backend: sign-in, registration, log-out, password, token, photo, status. */
private fun RootGraph.createAuthenticationRequestManager(application: MyApplication): AuthenticationRequestManager {
    // Called once, from its lazy; building it forces accountAuthManager.
    val rest = application.networkComponent.restAdapterFactory
    val account = accountAuthManager
    // Each request type gets its own API interface from the rest adapter factory, and the sign-in,
    // registration, token, photo and auth clients share the account manager.
    return AuthenticationRequestManager(
        manifestRepository,
        LoginRequestSenderImpl(account, raw(LoginRequestValidator()), rest.create(LoginApi::class.java)),
        RegistrationService(account, rest, raw(RegistrationRequestValidator())),
        LogoutManager(rest.create(PostVoidApi::class.java)),
        ChangePasswordDependencies(rest.create(ChangePasswordApi::class.java), application.networkComponent.gson),
        TokenValidationDependencies(account, rest.create(TokenValidationApi::class.java)),
        PhotoDependencies(rest.create(ResourceDownloadApi::class.java), account, ProfileImageStorage(application)),
        AuthApiClient(account, rest),
        ForgotPasswordHolder(rest.create(ForgotPasswordApi::class.java)),
        userLocaleInfo
    )
}

/** Checks the emailed sign-in link's token and signs the user in once it is confirmed. */
private fun RootGraph.createCheckTokenStatusChecker(application: MyApplication): CheckTokenStatusChecker {
    // Built once, from its lazy; its link provider comes from the shared account manager.
    val platform = application.platformComponent
    // The coordinator is reached through a lazy, so it is built only when a confirmed token first
    // needs it.
    return CheckTokenStatusService(
        accountAuthManager.completeAuthLinkProvider,
        CheckTokenStatusServiceImpl(application.networkComponent.restAdapterFactory.create(CheckTokenApi::class.java)),
        accountAuthManager, AnalyticsBroadcaster(platform.localBroadcastManager), DoubleCheck.lazy(Provider { contentCoordinator }),
        platform.workManager
    )
}

/** The graduate verification requests, over the partner inbox of the user store. */
private fun RootGraph.createVerificationListener(application: MyApplication): VerificationListener {
    // Called once, from its lazy.
    val platform = application.platformComponent
    // The user store configuration is read once here, so both inbox stores use the same
    // configuration.
    val realm = app.data.realm.RealmConfigs.userStoreRealmConfig.value
    val inbox = PartnerInboxRepositoryImpl(PartnerInboxLocalSource(garrivo.PartnerFollowRealmStore(realm), garrivo.RealmPartnerDetailsStore(realm)))
    // Verification requests go through the graduate join API, and the outcome reaches the session
    // store, the inbox, scheduled work and analytics.
    return GraduateVerificationService(
        GraduateApiHolder(application.networkComponent.restAdapterFactory.create(GraduateJoinApi::class.java)), accountAuthManager,
        application.accountComponent.getSessionStore(), platform.coroutineContext, inbox, platform.workManager,
        AnalyticsBroadcaster(platform.localBroadcastManager)
    )
}

/** The processors above are raw Java types; each stands for the typed one the caller takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(value: Any): T = value as T
