package com.beldevel

import access.AccessComponent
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

fun AppComponent.optionalComponentFactory() =
    SubcomponentFactory<OptionalComponent> { object : OptionalComponent {} }

/** Members injection of the application: fills the managers that onCreate starts. */
fun AppComponent.inject(application: MyApplication) {
    val platform = application.platformComponent
    val account = application.accountComponent
    application.workManager = platform.workManager
    application.authenticationManager = account.getAuthenticationManager()
    application.userIdProvider = account.getProfileStore()
    application.busManager = graph.busManager
    application.unidaysCustomTabsService = UnidaysCustomTabsService()
    application.debuggingHelperLazy = DoubleCheck.lazy(Provider { DebuggingHelper(application) })
    application.useButtonManagerLazy = DoubleCheck.lazy(Provider { UseButtonManager(application.packageName) })
    application.migrationManager = MigrationManager(
        account.getAccountStore(),
        application.networkComponent.dataSource,
        platform.coroutineContext
    )
    application.pushController = application.createPushController()
    application.pushNotificationManager = PushNotificationManager(application.pushController)
    graph.featureManagerProvider = DoubleCheck.provider(Provider<FeatureManager> { application.createFeatureManager() })
    application.featureManagerLazy = DoubleCheck.lazy(graph.featureManagerProvider)
    graph.analyticsTrackerProvider = Provider<AnalyticsTracker> { application.analyticsComponent.analytics }
    graph.trackingUrlBroadcasterProvider = Provider<app.analytics.UrlBroadcaster> { application.analyticsComponent.impressions }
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
        app.partner4.PollResponseRequestManager(application.sanUserStoreComponent.getPollUserApi(), account.getProfileStore())
    })
    graph.partnerFollowStoreProvider = DoubleCheck.provider(Provider<garrivo.PartnerFollowStore> {
        garrivo.RealmPartnerFollowStore(app.data.realm.RealmConfigs.realmConfig.value)
    })
    // One per process: it holds the pending file-chooser callback of the web views.
    graph.webViewFileUploadHandlerProvider = DoubleCheck.provider(Provider {
        app.callbacks.FileChooserState(app.camera.ProfileImageStorage(application))
    })
    graph.joinContentGraph(application)
    application.analyticsManagerLazy = DoubleCheck.lazy(Provider<AnalyticsManager> {
        SegmentAnalyticsManager(
            application,
            lazy { FirebaseRemoteConfigProvider(FirebaseRemoteConfig.getInstance()) },
            AppsFlyerUidProvider(),
            account.getProfileStore()
        )
    })
    application.iterableManagerLazy = DoubleCheck.lazy(Provider<SdkSetup> {
        IterableSdkInitializer(
            application,
            IterableLinkBehaviourHandler(application, InAppMessageRepositoryImpl()),
            account.getAuthenticationManager()
        )
    })
    application.momentFeatureManager = graph.momentFeatureManagerProvider.get()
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
    val platform = platformComponent
    val account = accountComponent
    val locale = countryComponent.getGeoSettings()
    val preferences = PrivateSharedPreferencesManager(this, platform.sharedPreferences)
    // Read afresh for each subscriber, so each sync sees the user as it is then.
    val featuresUser = Observable.fromCallable {
        FeaturesUser(
            userId = account.getProfileStore().userId.orEmpty(),
            userState = account.getAccountInfo().userState.name,
            cultureCode = locale.currentCultureCode(),
            regionCode = locale.regionCode.toString(),
            earlyAccess = preferences.earlyAccessSettings,
            memberTargets = account.getSessionStore().joinUserTypeNames
        )
    }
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
    val platform = platformComponent
    val store = accountComponent.getAuthenticationManager()
    val preferences = PrivateSharedPreferencesManager(this, platform.sharedPreferences)
    val displayer = PushNotificationDisplayer(
        PushNotificationItemParser(SequenceCounter(preferences)),
        PushNotificationItemValidator(store) as Validator<IPushNotificationItem?>,
        AnalyticsBroadcaster(platform.localBroadcastManager),
        UrlAuthoriser(store)
    )
    return PushControllerImpl(this, preferences, displayer, store, platform.workManager)
}

/** The partner, category, search and onboarding objects of the pages, over the application's components. */
private fun RootGraph.joinContentGraph(application: MyApplication) {
    val platform = application.platformComponent
    val account = application.accountComponent
    val apis = application.sanUserStoreComponent
    val locale = application.countryComponent.getGeoSettings()
    val realm = app.data.realm.RealmConfigs.realmConfig
    val features = Provider { featureManagerProvider.get() as CompositeFeaturesProvider }
    partnerSourceProvider = DoubleCheck.provider(Provider<app.partner4.PartnerRequestManager> {
        app.partner4.PartnerRequestManagerImpl(
            locale, account.getSessionStore(), apis.getPartnerApi(),
            app.partner4.PartnerRepositoryImpl(garrivo.PartnerDetailsStore2(realm.value), garrivo.PartnerBenefitsStore2(realm.value)),
            platform.store
        )
    })
    partnerFollowServiceProvider = DoubleCheck.provider(Provider<app.partner4.PartnerFollowService> {
        com.beldevel.san.content.PartnerFollowsManager(
            DoubleCheck.lazy(partnerFollowStoreProvider),
            app.partner4.PartnerFollowRequestManager(
                app.api.PartnerFollowApiService(apis.getPartnerFollowApi()), account.getAuthenticationManager(), account.getAccountInfo()
            ),
            partnerSourceProvider.get(), account.getAuthenticationManager(), platform.store, account.getAccountInfo()
        )
    })
    searchRepositoryProvider = DoubleCheck.provider(Provider { searchRepositoryOver(realm) })
    partnerCategoriesRequestManagerProvider = DoubleCheck.provider(Provider {
        app.partner4.PartnerCategoriesRequestManagerImpl(locale, apis.getCategoriesApi(), app.partner4.CategorySelectionStoreImpl(application))
    })
    categorySelectRepositoryProvider = DoubleCheck.provider(Provider<onboarding.CategorySelectRepository> {
        onboarding.CategorySelectRepositoryImpl(
            partnerCategoriesRequestManagerProvider.get(), account.getRouter(), account.getProfileStore(),
            account.getTokenStore(), platform.sharedPreferences, features.get()
        )
    })
    onboardingCompletionManagerProvider = DoubleCheck.provider(Provider {
        com.beldevel.onboarding.OnboardingCompletionManager(platform.sharedPreferences)
    })
    broadcastingAnalyticsTrackerProvider = Provider {
        app.analytics.BroadcastingAnalyticsTracker(
            platform.localBroadcastManager, application.analyticsComponent.impressions, application.analyticsComponent.events
        )
    }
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
    private val myApplication get() = application as MyApplication

    override val userLocaleInfo: UserLocaleInfo get() = myApplication.countryComponent.getGeoCache()
    override val experimentManager: ExperimentManager get() = myApplication.experimentManager
    override val onboardingViewModel: OnboardingViewModel
        get() = OnboardingViewModel(
            myApplication.platformComponent.store, featureManager, contentCoordinator,
            OnboardingManager(AnalyticsBroadcaster(myApplication.platformComponent.localBroadcastManager), onboardingCompletionManager, searchRepository),
            myApplication.accountComponent.getAuthenticationManager()
        )
    override val contentCoordinator: ContentCoordinator by lazy { createContentCoordinator(myApplication) }

    /** The one content sync record: the search stores' and the coordinator's. */
    val contentSyncManager by lazy {
        ContentSyncManager(myApplication.platformComponent.sharedPreferences, myApplication.countryComponent.getGeoSettings(), myApplication.networkComponent.gson)
    }
    override val authenticationRequestManager: AuthenticationRequestManager by lazy { createAuthenticationRequestManager(myApplication) }
    override lateinit var checkTokenStatusChecker: CheckTokenStatusChecker
    override lateinit var logoutHandler: NavigationEventHandler
    override val accountAuthManager: AccountAuthManager by lazy { createAccountAuthManager(myApplication) }
    override val cookieManager: Callback get() = CookieStoreAdapter(CookieManager.getInstance())
    override lateinit var webViewBridge: WebViewBridge<WebViewCallback>
    override lateinit var loginView: LoginView
    override lateinit var verificationListener: VerificationListener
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
    val disk = searchRepository
    val preferences = application.platformComponent.sharedPreferences
    val images = imageUrlResolver
    val grid = ItemGridProcessor(images, PerkListProcessor(disk), PointerListTileMapper(disk))
    val showcase = ShowcaseProcessor(images, PerkListProcessor(disk), PointerListTileMapper(disk))
    val api = application.networkComponent.restAdapterFactory.create(PersonalisedContentApi::class.java)
    return ContentCoordinator(
        ContentRequestManager(manifestRepository, ContentRepository(api), application.countryComponent.getGeoRemote()),
        ContentDataPersister(
            searchRepositoryOver(app.data.realm.RealmConfigs.inMemoryRealmConfig), disk,
            ContentLoadState(ListState(), SectionState(), ContentPlaceholder()), ContentSettingsStore(preferences),
            PrivateSharedPreferencesManager(application, preferences), raw(CategoriesProcessor(raw(grid), SectionProcessor(raw(grid)), showcase)),
            raw(ExploreMenuProcessor(app.content4.ExploreMenuProcessor(disk))), raw(ShowcaseDataTransformer(showcase, raw(grid))), contentSyncManager
        ),
        contentSyncManager, ContentEventBus
    )
}

/** The signed-in user's account: its store, photo, tokens and push registration. */
private fun RootGraph.createAccountAuthManager(application: MyApplication): AccountAuthManager {
    val platform = application.platformComponent
    val preferences = platform.sharedPreferences
    return AccountAuthManager(
        platform.accountManager, platform.workManager, cookieManager, PhotoUploadReceiver(),
        ProfileImageStorage(application), SchedulerHolder(platform.jobScheduler),
        AnalyticsBroadcaster(platform.localBroadcastManager), DoubleCheck.lazy(Provider<eventbus.EventTracker> { DefaultEventTracker }),
        PrivateSharedPreferencesManager(application, preferences), application.accountComponent.accountManagerUserStoreProvider.get(),
        Provider { platform.account }, platform.accountDataSource, CompleteAuthLinkProviderImpl(preferences),
        RedactedEmailProviderImpl(preferences), application.pushController, platform.coroutineContext
    )
}

/** The account requests to the backend: sign-in, registration, log-out, password, token, photo, status. */
private fun RootGraph.createAuthenticationRequestManager(application: MyApplication): AuthenticationRequestManager {
    val rest = application.networkComponent.restAdapterFactory
    val account = accountAuthManager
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

/** The processors above are raw Java types; each stands for the typed one the caller takes. */
@Suppress("UNCHECKED_CAST")
private fun <T> raw(value: Any): T = value as T
