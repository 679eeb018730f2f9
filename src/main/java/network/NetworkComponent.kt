package network

import android.content.Context
import app.di5.DefaultAppComponent

/** The network services (Gson, HTTP client, REST adapters); built with the account interceptors. */
typealias NetworkComponent = app.network.NetworkComponent

/** Implemented by the application: it holds the one NetworkComponent. */
interface NetworkComponentProvider {
    val networkComponent: NetworkComponent
}

fun Context.createAccountNetworkComponent(): NetworkComponent = DefaultAppComponent(applicationContext)
