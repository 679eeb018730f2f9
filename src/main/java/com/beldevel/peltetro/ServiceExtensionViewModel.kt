package com.beldevel.peltetro

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import app.analytics.AnalyticsTracker
import app.analytics.ScreenNameBroadcaster
import app.analytics.ScreenNameProvider
import app.peltetro.GraduateStatusStore
import app.manifest.ManifestRepository
import com.beldevel.peltetro.di.NewPeltetroComponentProvider
import javax.inject.Inject

class ServiceExtensionViewModel(
    application: Application
) : AndroidViewModel(application), ScreenNameProvider {

    /**
     * Injection must run before broadcastScreen reads screenNameBroadcaster. The application
     * context must implement NewPeltetroComponentProvider, or the cast throws.
     */
    init {
        (application.applicationContext as NewPeltetroComponentProvider)
            .getHandler()
            .inject(this)

        // The screen is reported once per ViewModel, not on every activity recreation.
        screenNameBroadcaster.broadcastScreen(screenTrackingName)
    }

    @Inject
    lateinit var eventTracker: ManifestRepository

    @Inject
    lateinit var screenNameBroadcaster: ScreenNameBroadcaster

    @Inject
    lateinit var analyticsBroadcaster: AnalyticsTracker

    @Inject
    lateinit var sharedPreferencesManager: GraduateStatusStore

    override fun getScreenTrackingName() = "Expired Student Status Check"

    override fun shouldAutomaticallyReportScreenName() = true

    fun resetExpiredStatusCheck() {
        sharedPreferencesManager.isTransitionedToGraduate = false
    }
}
