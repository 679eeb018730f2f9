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
import app.di4.AccessViewInjector
import app.di4.AccountMembersInjector
import app.di4.AppComponentImpl
import app.di4.CompetitionMembersInjector
import app.di4.FeedbackMembersInjector
import app.di4.InboxComponentInjector
import app.di4.MainActivityMembersInjector
import app.di4.OnboardingComponentInjector
import app.di4.PagesComponentImpl
import app.di4.ReportingSubcomponent
import app.di4.ReviewSubcomponent
import app.di4.SearchViewInjector
import app.di4.ServiceExtensionMembersInjector
import app.di4.SettingsInjector
import app.di4.SupportReceiverInjector
import app.di4.WelcomeInterruptMembersInjector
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
// implementation; each sub-component holds it and reads its providers.

private val AppComponent.graph: AppComponentImpl
    get() = this as AppComponentImpl

fun AppComponent.accountUiComponentFactory() =
    SubcomponentFactory<AccountUiComponent> { AccountMembersInjector(graph) }

fun AppComponent.homeComponentFactory() =
    SubcomponentFactory<HomeComponent> { MainActivityMembersInjector(graph) }

fun AppComponent.contentPageComponentFactory() =
    SubcomponentFactory<ContentPageComponent> { PagesComponentImpl(graph, graph.assetPackContext) }

fun AppComponent.sanOnboardingComponentFactory() =
    SubcomponentFactory<SanOnboardingComponent> { OnboardingComponentInjector(graph) }

fun AppComponent.sanInboxComponentFactory() =
    SubcomponentFactory<SanInboxComponent> { InboxComponentInjector(graph) }

fun AppComponent.competitionComponentFactory() =
    SubcomponentFactory<CompetitionComponent> { CompetitionMembersInjector(graph) }

fun AppComponent.accessComponentFactory() =
    SubcomponentFactory<AccessComponent> { AccessViewInjector(graph) }

fun AppComponent.supportComponentFactory() =
    SubcomponentFactory<SupportComponent> { SupportReceiverInjector() }

fun AppComponent.searchComponentFactory() =
    SubcomponentFactory<SearchComponent> { SearchViewInjector(graph) }

fun AppComponent.settingsComponentFactory() =
    SubcomponentFactory<SettingsComponent> { SettingsInjector(graph) }

fun AppComponent.reviewComponentFactory() =
    SubcomponentFactory<ReviewComponent> { ReviewSubcomponent(graph) }

fun AppComponent.peltetroComponentFactory() =
    SubcomponentFactory<PeltetroComponent> { FeedbackMembersInjector(graph) }

fun AppComponent.extraComponentFactory() =
    SubcomponentFactory<ExtraComponent> { WelcomeInterruptMembersInjector(graph) }

fun AppComponent.analyticsSubcomponentFactory() =
    SubcomponentFactory<AnalyticsSubcomponent> { ReportingSubcomponent(graph, graph.reportingModule) }

fun AppComponent.newPeltetroComponentFactory() =
    SubcomponentFactory<NewPeltetroComponent> { ServiceExtensionMembersInjector(graph) }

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
