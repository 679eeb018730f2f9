package com.beldevel.account.registration.views

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsTracker
import app.connectivity.ConnectivityChecker
import app.content2.ContentCoordinator
import app.country.UserLocaleInfo
import eventbus.EventTracker
import app.features.FeatureManager
import account.AuthenticationRequestManager
import account.events.Finish
import com.beldevel.components.NavigationTarget
import kotlinx.coroutines.FlowPreview

@FlowPreview
class RegistrationViewModel(
    val authenticationRequestManager: AuthenticationRequestManager,
    val internetConnectivityManager: ConnectivityChecker,
    val countryManager: UserLocaleInfo,
    val featureManager: FeatureManager,
    val contentManager: ContentCoordinator,
    val analyticsBroadcaster: AnalyticsTracker,
    private val eventBus: EventTracker,
) : ViewModel() {

    /**
     * Starts with no value, so observers receive nothing until the first navigation target is set.
     */
    val uiState = MutableLiveData<NavigationTarget>()
    /**
     * Starts at false, so an observer gets a value as soon as it attaches.
     */
    val loading = MutableLiveData(false)

    var isFirstLaunch: Boolean = false
    var isRegistering: Boolean = false

    /**
     * Posts Finish on every call, with no check of the two flags above.
     */
    fun sendDefaultEvent() {
        eventBus.post(Finish)
    }
}
