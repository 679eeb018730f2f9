package platform

import app.device.AppServices

/** The platform services of the process (context, system services, preferences, work manager). */
typealias PlatformComponent = AppServices

/** Implemented by the application: it holds the one PlatformComponent. */
interface PlatformComponentProvider {
    val platformComponent: PlatformComponent
}
