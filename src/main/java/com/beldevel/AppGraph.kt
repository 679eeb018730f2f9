package com.beldevel

import access.AccessComponent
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

private val AppComponent.graph: AppComponentImpl
    get() = this as AppComponentImpl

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
