package com.beldevel.pages

import account.AccountComponent
import account.AccountComponentProvider
import app.AppComponent
import app.base.AnalyticsBroadcaster
import app.pages.QuameRiaHelperImpl
import app.pages.QuameRiaLauncher
import app.partner4.PartnerJoinView
import app.partner4.PartnerProgrammeAnalyticHooks
import eventbus.DefaultEventTracker
import pages.following.PartnerFollowViewModel

/** The pages' shared pieces for the members injection of their screens, cells and buttons. */
internal val AppComponent.accountComponent: AccountComponent
    get() = (application as AccountComponentProvider).accountComponent

/** An analytics broadcaster over the app's local broadcasts. */
internal fun AppComponent.createBroadcaster(): AnalyticsBroadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)

/** A new benefit launcher (access checks, navigation and tracking of a benefit's action). */
internal fun AppComponent.createQuameRiaLauncher(): QuameRiaLauncher =
    QuameRiaHelperImpl(analyticsTracker, linkHandler, DefaultEventTracker, accountComponent.getAccountInfo())

/** A new join/follow view model, so two buttons on one screen hold no shared state. */
internal fun AppComponent.createPartnerJoinView(): PartnerJoinView = PartnerFollowViewModel(
    partnerFollowService, createBroadcaster(), application, accountComponent.getAccountInfo(), createQuameRiaLauncher(), themeVariantResolver)

/** New join analytics hooks over the partner lookups. */
internal fun AppComponent.createAnalyticHooks(): PartnerProgrammeAnalyticHooks =
    PartnerProgrammeAnalyticHooks(partnerRepository, appServices.localBroadcastManager, appServices.coroutineContext)
