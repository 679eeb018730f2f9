package app

import android.app.Application
import android.content.Context
import app.device.AppServices
import app.di4.AppComponentImpl
import app.analytics.AnalyticsTracker
import app.features.FeatureManager
import app.lifecycle.DataSaverStatus
import app.manifest.ManifestRepository
import app.network.NetworkComponent
import app.theme.ThemeVariantResolver
import media.ImageManager

/** The root component of the application graph; AppComponentImpl is its implementation. */
interface AppComponent {
    val application: Application

    /** Context, preferences, work manager, local broadcasts, system services. */
    val appServices: AppServices

    /** Gson, the HTTP client and the REST adapters of the backend. */
    val networkComponent: NetworkComponent

    /** The URL manifest: the backend's named URLs. */
    val manifestRepository: ManifestRepository

    /** The app's one feature manager (remote and local feature flags). */
    val featureManager: FeatureManager

    /** The analytics events tracker (local broadcasts to the analytics receivers). */
    val analyticsTracker: AnalyticsTracker

    /** The theme variant for the signed-in user's type. */
    val themeVariantResolver: ThemeVariantResolver

    /** Image URLs from the URL manifest. */
    val imageUrlResolver: ImageManager

    /** Whether the system's data saver restricts background data for the app. */
    val dataSaverManager: DataSaverStatus
}

fun Context.createAppComponent(): AppComponent = AppComponentImpl(applicationContext as Application)
