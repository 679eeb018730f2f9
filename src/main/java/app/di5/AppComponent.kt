package app.di5

import app.lifecycle.RestAdapterFactory
import app.network.NetworkComponent
import okhttp3.OkHttpClient

/**
 * Restates the network getters; app and API services share one factory type.
 */
interface AppComponent : NetworkComponent {
    override val appService: RestAdapterFactory
    val apiService: RestAdapterFactory
    override val httpClient: OkHttpClient
}
