/*
 * Members injection for the perk code views, one overload per view type, filling its fields from
 * the AppComponent. Views cast to AccessPerkView get the local broadcast manager first, then an
 * analytics broadcaster. CopyCodeView gets only a broadcaster. broadcaster() builds a new
 * AnalyticsBroadcaster on each call.
 */
package com.beldevel.access.views

import access.ui.AnalyticsComponent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.AppComponent
import app.base.AnalyticsBroadcaster

// Members injection of the perk code views, as app/di4/AccessViewInjector does it.

fun AppComponent.inject(target: AccessPerkView) {
    target.localBroadcastManager = LocalBroadcastManager.getInstance(application)
}

private fun AppComponent.broadcaster() = AnalyticsBroadcaster(LocalBroadcastManager.getInstance(application))

fun AppComponent.inject(target: AffiliateMultiUseCodeView) {
    // The cast picks the AccessPerkView overload; without it this call would resolve to this same
    // overload and recurse.
    inject(target as AccessPerkView)
    target.broadcaster = broadcaster()
}

fun AppComponent.inject(target: AffiliateSingleUseCodeView) {
    inject(target as AccessPerkView)
    target.broadcaster = broadcaster()
}

fun AppComponent.inject(target: IdOfferAccessView) {
    inject(target as AccessPerkView)
    target.broadcaster = broadcaster()
}

fun AppComponent.inject(target: InstoreCodelessView) {
    inject(target as AccessPerkView)
    target.broadcaster = broadcaster()
}

fun AppComponent.inject(target: BaseInstoreCodeView) {
    inject(target as AccessPerkView)
    target.broadcaster = broadcaster()
    target.viewModel = AnalyticsComponent(broadcaster())
}

fun AppComponent.inject(target: CopyCodeView) {
    target.broadcaster = broadcaster()
}
