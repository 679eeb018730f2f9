package userstore

import android.content.Context
import app.injection.ProvidersComponent
import network.NetworkComponentProvider

/** The user-store APIs of the backend. */
typealias SanUserStoreComponent = ProvidersComponent

/** Implemented by the application: it holds the one SanUserStoreComponent. */
interface SanUserStoreComponentProvider {
    val sanUserStoreComponent: SanUserStoreComponent
}

fun Context.createSanUserStoreComponent(): SanUserStoreComponent =
    ProvidersComponent((applicationContext as NetworkComponentProvider).networkComponent)
