package network

import android.content.Context

/** The network services (Gson, HTTP client, REST adapters); built with the account interceptors. */
typealias NetworkComponent = app.network.NetworkComponent

/** Implemented by the application: it holds the one NetworkComponent. */
typealias NetworkComponentProvider = app.network.NetworkComponentProvider

fun Context.createAccountNetworkComponent(): NetworkComponent = app.di5.DefaultAppComponent(applicationContext)
