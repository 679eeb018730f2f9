package app.di8

import android.content.Context
import network.NetworkComponentProvider
import app.di5.DefaultAppComponent
import kotlin.lazy as createLazy
import platform.PlatformComponentProvider

class ComponentHolder(context: Context) : AppComponents {
    /**
     * Both service overrides below read through this one holder, so they share the component built
     * from context.
     */
    private val components = createLazy {
        val appServices = (context.applicationContext as PlatformComponentProvider).platformComponent
        // The base network, as for the geolocation graph: the manifest is fetched while the country is looked up.
        val network = (context.applicationContext as NetworkComponentProvider).networkComponent.let { (it as? DefaultAppComponent)?.networkLazy?.value ?: it }
        SharedPrefsComponent(appServices, network)
    }

    override val sessionService get() = components.value.sessionService
    override val configService get() = components.value.configService
}
