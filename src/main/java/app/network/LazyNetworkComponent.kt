package app.network

import android.content.Context
import app.lifecycle.CacheClearer
import app.lifecycle.DomainFilter
import app.lifecycle.RestAdapterFactory
import com.google.gson.Gson
import helpers.UserIdHelper
import http.HttpClient

class LazyNetworkComponent(val context: Context) : NetworkComponent {

    /**
     * Built on the first property read, not at construction. If appServices returns null then, the
     * !! throws NullPointerException.
     */
    val component: NetworkComponent by lazy {
        NetworkModule(UserIdHelper.appServices(context)!!)
    }

    /**
     * Every getter forwards to the lazily built module, so whichever is read first triggers its
     * construction.
     */
    override val localSource: DomainFilter
        get() = component.localSource

    override val dataSource: CacheClearer
        get() = component.dataSource

    override val gson: Gson
        get() = component.gson

    override val apiService: RestAdapterFactory
        get() = component.apiService

    override val appService: RestAdapterFactory
        get() = component.appService

    override val futuresService: RestAdapterFactory
        get() = component.futuresService

    override val httpClient: HttpClient
        get() = component.httpClient
}
