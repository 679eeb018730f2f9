/*
 * Holds one registrar for the whole process and passes each given orientation tracker to it
 * through a static method that Java code can call.
 */
package com.uxcam.start

import androidx.annotation.Keep
import com.uxcam.internals.OrientationTracker
import com.uxcam.internals.ProcessLifecycleRegistrar

class ProcessLifecycleInitializer {
    companion object {
        private const val TAG = "ProcessLifecycleInit"

        private val registrar = ProcessLifecycleRegistrar()

        @Keep
        @JvmStatic
        fun registerObserver(orientationTracker: OrientationTracker) {
            registrar.register(orientationTracker)
        }
    }
}
