package platform

import android.content.Context
import app.device.AppServicesImpl

/** Builds the process's platform services over the application context. */
fun Context.createPlatformComponent(): PlatformComponent = AppServicesImpl(applicationContext)
