package app.di5

import android.content.Context
import app.util.appServices
import account.AccountComponentProvider
import account.createAccountComponent
import kotlin.lazy as createLazy
import country.CountryComponentProvider
import app.component.LazyGeolocationComponent
import app.network.LazyNetworkComponent
import app.network.NetworkComponent

class DefaultAppComponent(context: Context) : AppComponent {

    /**
     * Built on first use; the graph below reads it once, when the graph is assembled. The graphs
     * this one's headers depend on (geolocation, manifest) take this base network, not this graph.
     */
    val networkLazy: Lazy<NetworkComponent> = createLazy {
        LazyNetworkComponent(context)
    }

    /**
     * Assembled on first access to component, so constructing this class builds nothing.
     */
    private val componentLazy = createLazy {
        ApplicationComponent(
            context.appServices,
            networkLazy.value,
            // Falls back to a standalone component when the application does not provide one
            runCatching {
                (context.applicationContext as AccountComponentProvider).accountComponent
            }.getOrElse {
                context.createAccountComponent()
            },
            runCatching {
                (context.applicationContext as CountryComponentProvider).countryComponent
            }.getOrElse {
                LazyGeolocationComponent(context)
            }
        )
    }

    /**
     * Every getter forwards to the lazily built graph, so the first call triggers assembly.
     */
    override val appService get() = component.appService
    override val restAdapterFactory get() = component.restAdapterFactory
    override val httpClient get() = component.httpClient
    override val futuresService get() = component.futuresService
    override val gson get() = component.gson
    override val dataSource get() = component.dataSource
    override val localSource get() = component.localSource

    val component: AppComponent get() = componentLazy.value
}
