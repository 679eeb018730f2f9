package com.beldevel.home

import app.base.injectBase
import app.AppComponent
import app.base.AnalyticsBroadcaster
import com.beldevel.home.views.UnidaysBottomNavigationView
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.isDiscoveryType

// Members injection of the home screen from the root component (until part A moves these onto it).

fun AppComponent.inject(target: MainActivity) {
    injectBase(target)
    val broadcastManager = appServices.localBroadcastManager
    target.localBroadcastManagerLazy = dagger.Lazy { broadcastManager }
}

fun AppComponent.inject(target: UnidaysBottomNavigationView) {
    target.broadcaster = AnalyticsBroadcaster(appServices.localBroadcastManager)
    target.userThemeProvider = themeVariantResolver
    target.viewModel = navigation.NavigationViewModel(featureManager)
}

/** True for the home and category feeds; null (no feed) is none. */
fun FeedType?.isDiscoveryType(): Boolean = this?.isDiscoveryType == true
