package com.beldevel

import access.AccessComponent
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
    application.pushNotificationManager = graph.pushNotificationManagerProvider.get()
    application.featureManagerLazy = DoubleCheck.lazy(graph.featureManagerProvider)
    application.analyticsManagerLazy = DoubleCheck.lazy(graph.analyticsManagerProvider)
    application.iterableManagerLazy = DoubleCheck.lazy(graph.iterableManagerProvider)
    application.momentFeatureManager = graph.momentFeatureManagerProvider.get()
    application.experimentManager = graph.experimentManagerProvider.get()
}
