package analytics

import android.content.Context
import app.di3.AnalyticsComponents
import app.di3.AppComponent
import platform.PlatformComponentProvider

/** The analytics services. */
typealias AnalyticsComponent = AnalyticsComponents

/**
 * The reporting screens' injector, a sub-component of the root graph. Its implementation is
 * app.di4.ReportingSubcomponent, which the root binds to this type.
 */
interface AnalyticsSubcomponent

/** Implemented by the application: it holds the one AnalyticsComponent and its sub-component. */
interface AnalyticsComponentProvider {
    val analyticsComponent: AnalyticsComponent
    val analyticsSubcomponent: AnalyticsSubcomponent
}

fun Context.createAnalyticsComponent(): AnalyticsComponent =
    AppComponent((applicationContext as PlatformComponentProvider).platformComponent)
