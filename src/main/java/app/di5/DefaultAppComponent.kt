package app.di5

import android.content.Context
import app.util.appServices
import com.beldevel.account.di.AccountComponentProvider
import com.beldevel.account.di.PartnerFollowsManager
import kotlin.lazy as createLazy
import com.beldevel.country.di.CountryComponentProvider
import app.component.LazyGeolocationComponent
import app.network.LazyNetworkComponent
import app.network.NetworkComponent

class DefaultAppComponent(context: Context) : AppComponent {

    /**
     * Built on first use; the graph below reads it once, when the graph is assembled.
     */
    private val networkLazy: Lazy<NetworkComponent> = createLazy {
        LazyNetworkComponent(context)
    }

    /**
     * Assembled on first access to component, so constructing this class builds nothing.
     */
    private val componentLazy = createLazy {
        ApplicationComponent(
            appServices = context.appServices,
            networkManager = networkLazy.value,
            // Falls back to a standalone component when the application does not provide one
            accountManager = runCatching {
                (context.applicationContext as AccountComponentProvider).accountComponent
            }.getOrElse {
                PartnerFollowsManager(context)
            },
            geolocationManager = runCatching {
                (context.applicationContext as CountryComponentProvider).component
            }.getOrElse {
                LazyGeolocationComponent(context)
            }
        )
    }

    /**
     * Every getter forwards to the lazily built graph, so the first call triggers assembly.
     */
    override fun getAppService() = component.getAppService()
    override fun getApiService() = component.getApiService()
    override fun getHttpClient() = component.getHttpClient()
    override fun getFuturesService() = component.getFuturesService()
    override fun getGson() = component.getGson()
    override fun getDataSource() = component.getDataSource()
    override fun getLocalSource() = component.getLocalSource()

    val component: AppComponent get() = componentLazy.value
}
