/*
 * Exposes analytics and storage groups; ProviderFactory casts the application context to this
 * type.
 */
package app.di3

interface AppComponents {
    val analyticsComponents: AnalyticsComponents
    val subComponent: StorageComponents
}
