package com.beldevel.home

import app.AppComponent
import app.base.AnalyticsBroadcaster
import app.features.FeatureManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.beldevel.home.views.UnidaysBottomNavigationView
import com.beldevel.san.content.models.FeedType
import com.beldevel.san.content.models.isDiscoveryType
import navigation.NavigationViewModel

// Members injection of the home screen from the root component (until part A moves these onto it).

fun AppComponent.inject(target: MainActivity) {
    val broadcastManager = LocalBroadcastManager.getInstance(application)
    target.localBroadcastManagerLazy = dagger.Lazy { broadcastManager }
}

fun AppComponent.inject(target: UnidaysBottomNavigationView) {
    target.broadcaster = AnalyticsBroadcaster(LocalBroadcastManager.getInstance(application))
}

/** True for the home and category feeds; null (no feed) is none. */
fun FeedType?.isDiscoveryType(): Boolean = this?.isDiscoveryType == true
