/*
 * Defers building the real NetworkModule until a network dependency is first read. Every property
 * forwards to component, whose initializer casts the application context to
 * PlatformComponentProvider and wraps its platformComponent.
 */
package app.network

import android.content.Context
import app.lifecycle.CacheClearer
import app.lifecycle.DomainFilter
import app.lifecycle.RestAdapterFactory
import com.google.gson.Gson
import platform.PlatformComponentProvider
import okhttp3.OkHttpClient

class LazyNetworkComponent(val context: Context) : NetworkComponent {

    /**
     * Built on the first property read, not at construction.
     */
    val component: NetworkComponent by lazy {
        // Throws ClassCastException if the application class does not implement
        // PlatformComponentProvider. Kotlin's default lazy is synchronized, so concurrent first
        // reads build the module only once.
        NetworkModule((context.applicationContext as PlatformComponentProvider).platformComponent)
    }

    override val localSource: DomainFilter
        get() = component.localSource

    override val dataSource: CacheClearer
        get() = component.dataSource

    override val gson: Gson
        get() = component.gson

    override val restAdapterFactory: RestAdapterFactory
        get() = component.restAdapterFactory

    override val appService: RestAdapterFactory
        get() = component.appService

    override val futuresService: RestAdapterFactory
        get() = component.futuresService

    override val httpClient: OkHttpClient
        get() = component.httpClient
}

/** The application's network component: built lazily, on first use, from the app's services. */
fun Context.createAccountNetworkComponent(): NetworkComponent = LazyNetworkComponent(this)
