/*
 * View model for the expired student status screen: when created it pulls its collaborators
 * through the AppComponent.inject extension, then reports its screen name. Its two actions write
 * the stored graduate flag, false for option 1's reset and true for a confirmed graduate. The
 * extension fills all four lateinit fields by hand from the analytics component, the account graph
 * and a preferences manager built on the app's shared preferences.
 */
package com.beldevel.peltetro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.AnalyticsTracker
import app.analytics.ScreenNameBroadcaster
import app.analytics.ScreenNameProvider
import app.peltetro.GraduateStatusStore
import app.manifest.ManifestRepository
import app.di.AppInjector
import javax.inject.Inject
import app.AppComponent
import account.accountGraph
import analytics.AnalyticsComponentProvider
import com.beldevel.data.PrivateSharedPreferencesManager

class ServiceExtensionViewModel(
    application: Application
) : AndroidViewModel(application), ScreenNameProvider {

    /**
     * Injection must run before broadcastScreen reads screenNameBroadcaster.
     */
    init {
        AppInjector.from(application).inject(this)

        // Runs once per view model instance, so the screen is reported once per activity scope.
        screenNameBroadcaster.broadcastScreen(getScreenTrackingName())
    }

    @Inject
    lateinit var manifestRepository: ManifestRepository

    @Inject
    lateinit var screenNameBroadcaster: ScreenNameBroadcaster

    @Inject
    lateinit var analyticsBroadcaster: AnalyticsTracker

    @Inject
    lateinit var sharedPreferencesManager: GraduateStatusStore

    override fun getScreenTrackingName() = "Expired Student Status Check"

    override fun shouldAutomaticallyReportScreenName() = true

    /**
     * Clears the graduate flag, as option 1's click does before the activity finishes.
     */
    fun resetExpiredStatusCheck() {
        sharedPreferencesManager.isTransitionedToGraduate = false
    }

    /** The member confirmed they are now a graduate. */
    fun confirmGraduateStatus() {
        sharedPreferencesManager.isTransitionedToGraduate = true
    }
}

/** Members injection (until the root component has it): analytics component, preferences and the root's AccountGraph. */
fun AppComponent.inject(target: ServiceExtensionViewModel) {
    // The cast throws ClassCastException if the application does not implement
    // AnalyticsComponentProvider.
    val analytics = (application as AnalyticsComponentProvider).analyticsComponent
    target.manifestRepository = accountGraph.manifestRepository
    target.screenNameBroadcaster = analytics.events
    target.analyticsBroadcaster = analytics.analytics
    // A new manager is built on each injection, over the shared preferences from appServices.
    target.sharedPreferencesManager = PrivateSharedPreferencesManager(appServices.context, appServices.sharedPreferences)
}
