package app.di5

import app.lifecycle.RestAdapterFactory
import app.network.NetworkComponent
import eq.y_2

/**
 * Restates the network getters; app and API services share one factory type.
 */
interface AppComponent : NetworkComponent {
    override fun getAppService(): RestAdapterFactory
    override fun getApiService(): RestAdapterFactory
    override fun getHttpClient(): y_2
}
