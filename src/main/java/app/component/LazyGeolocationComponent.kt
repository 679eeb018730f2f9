/*
 * Implements GeolocationComponent by putting off building an AccountComponent until a getter first
 * runs, then forwarding every getter to that one instance. The network and app dependencies are
 * looked up from the application context at that moment, not at construction.
 */
package app.component

import android.content.Context
import app.country.CountryProvider
import app.country.LocaleProvider
import app.country.UserLocaleInfo
import app.util.appServices
import app.network.NetworkComponentProvider
import app.di5.DefaultAppComponent
import kotlin.lazy as createLazy
import com.beldevel.country.models.IGeolocatedCountryStore
import app.di8.ComponentHolder
import manifest.ManifestComponentProvider

class LazyGeolocationComponent(context: Context) :
    GeolocationComponent {

    /**
     * Kotlin's default lazy is synchronized, so concurrent first calls build one AccountComponent;
     * if this block throws, nothing is cached and the next getter call runs it again.
     */
    private val lazyComponent = createLazy {
        val deviceComponent = context.appServices
        // The base network: the app's client adds headers that ask this graph for the country.
        val networkComponent = (context.applicationContext as NetworkComponentProvider).networkComponent.let { (it as? DefaultAppComponent)?.networkLazy?.value ?: it }
        // Fall back to a component built from the context when the application can't provide one
        val appComponent =
            runCatching { context.applicationContext as ManifestComponentProvider }
                .mapCatching { it.manifestComponent }
                .getOrElse { ComponentHolder(context) }

        // Unlike the manifest lookup, the NetworkComponentProvider cast above has no fallback and
        // throws when the application does not implement it.
        AccountComponent(deviceComponent, networkComponent, appComponent)
    }

    fun getComponent(): GeolocationComponent = lazyComponent.value

    override fun getGeoCache(): UserLocaleInfo = getComponent().getGeoCache()

    override fun getGeoSettings(): LocaleProvider = getComponent().getGeoSettings()

    override fun getCountryStore(): IGeolocatedCountryStore = getComponent().getCountryStore()

    override fun getGeoRemote(): CountryProvider = getComponent().getGeoRemote()
}
