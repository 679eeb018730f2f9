/*
 * Handles configuration changes once the core module is initialized. It reads the current display
 * rotation, logs it at debug level, and makes sure the shared ComponentGraph exists before getting
 * its orientation handler. Any Exception thrown along the way is caught and logged as a warning
 * only when verbose and debug logging are both on. Low-memory callbacks are ignored.
 */
package com.uxcam

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import android.view.WindowManager
import com.uxcam.internals.ComponentGraph
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.di.ScreenshotModule

class ComponentCallbackDispatcher(val provider: UXCamContentProvider) :
    ComponentCallbacks {

    override fun onConfigurationChanged(newConfig: Configuration) {

        try {
            if (UXCamContentProvider.coreModuleInitialized) {

                // The context!! call throws if the provider has no context, and that exception is
                // caught by the handler below. The rotation is one of the Surface.ROTATION_*
                // values.
                var lastOrientation = (provider.context!!
                    .getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation

                val tag = Verbose.LogTag.DEFAULT
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "orientation onConfigurationChanged: $lastOrientation",
                            Verbose.LogLevel.DEBUG,
                            tag
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Lazily creates the shared component graph (double-checked locking)
                val graph = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
                    ComponentGraph.instance ?: ComponentGraph(
                        ScreenshotModule.getInstance(),
                        ScreenActionModule.getInstance()
                    ).also { ComponentGraph.instance = it }
                }
                graph.orientationHandler()
                System.currentTimeMillis()
            }
        } catch (exception: Exception) {
            val tag = Verbose.LogTag.DEFAULT
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "UXCamContentProvider Failed to handle configuration change: ${exception.message}",
                        Verbose.LogLevel.WARNING,
                        tag
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onLowMemory() {}
}
