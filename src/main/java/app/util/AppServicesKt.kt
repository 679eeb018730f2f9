package app.util

import android.content.Context
import app.device.AppServices
import platform.PlatformComponentProvider

/** The application's one platform services object (MyApplication's platform component). */
val Context.appServices: AppServices
    get() = (applicationContext as PlatformComponentProvider).platformComponent
