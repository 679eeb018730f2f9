package platform

import android.content.Context
import app.device.AppServices
import app.device.AppServicesImpl

/** The platform services of the process (context, system services, preferences, work manager). */
typealias PlatformComponent = AppServices

/** Implemented by the application: it holds the one PlatformComponent. */
interface PlatformComponentProvider {
    val platformComponent: PlatformComponent
}

fun Context.createPlatformComponent(): PlatformComponent = AppServicesImpl(applicationContext)
