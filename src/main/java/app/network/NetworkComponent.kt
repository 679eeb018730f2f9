/*
 * Lists the network dependencies a caller can obtain: Gson, the HTTP client, three Retrofit-backed
 * factories, and the domain filter and cache clearer.
 */
package app.network

import app.lifecycle.CacheClearer
import app.lifecycle.DomainFilter
import app.lifecycle.RestAdapterFactory
import com.google.gson.Gson
import okhttp3.OkHttpClient

interface NetworkComponent {

    val localSource: DomainFilter
    val dataSource: CacheClearer

    val gson: Gson

    val restAdapterFactory: RestAdapterFactory
    val appService: RestAdapterFactory
    val futuresService: RestAdapterFactory

    val httpClient: OkHttpClient
}
