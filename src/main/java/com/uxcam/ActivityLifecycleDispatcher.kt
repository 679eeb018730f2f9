/*
 * Routes activity lifecycle events into startup and session tracking. Creating an activity asks
 * the provider to initialize its core module, and the first created or started activity records
 * the app start time. Each resume may finish the deferred startup through the shared
 * ComponentGraph and then always notifies AppSessionTracker. The static flags
 * coreModuleInitialized and deferredStartupComplete on UXCamContentProvider gate the startup work,
 * so it runs only after core initialization and stops once completion is recorded.
 */
package com.uxcam

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.uxcam.internals.AppSessionTracker
import com.uxcam.internals.ComponentGraph
import com.uxcam.internals.StartupController
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenshot.di.ScreenshotModule

class ActivityLifecycleDispatcher(val provider: UXCamContentProvider) :
    Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        provider.initializeCoreModuleOnFirstActivity()
        val tracker = AppSessionTracker.getInstance()
        // A value of 0 means unset, so only the first callback to run sets the start time; both
        // onActivityCreated and onActivityStarted check it.
        if (tracker.appStartTime == 0L) {
            tracker.appStartTime = System.currentTimeMillis()
        }
    }

    override fun onActivityStarted(activity: Activity) {
        val tracker = AppSessionTracker.getInstance()
        if (tracker.appStartTime == 0L) {
            tracker.appStartTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // Every resume retries until deferredStartupComplete is set, so a failure or a
        // still-pending startup is retried on the next resume.
        if (UXCamContentProvider.coreModuleInitialized && !UXCamContentProvider.deferredStartupComplete) {
            runCatching {
                // Lazily creates the shared component graph (double-checked locking)
                val graph = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
                    ComponentGraph.instance ?: ComponentGraph(
                        ScreenshotModule.getInstance(),
                        ScreenActionModule.getInstance()
                    ).also { ComponentGraph.instance = it }
                }
                val startupController = graph.startupController() as StartupController
                // Pending is checked again after initialize because initializing can clear it;
                // only a still-pending controller receives the activity. Completion is recorded
                // only in the else branch, so it is marked on a later resume.
                if (startupController.isStartupPending()) {
                    val initializer = startupController.initializer
                    initializer.initialize(activity.applicationContext)
                    if (startupController.isStartupPending()) {
                        startupController.onActivityReady(activity)
                    }
                } else {
                    UXCamContentProvider.deferredStartupComplete = true
                }
            }.onFailure { exception ->
                val tag = Verbose.LogTag.DEFAULT
                // Any exception is swallowed and is logged only when both verbose and debug are
                // enabled; the flag stays false.
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "UXCamContentProvider Failed to complete deferred startup: ${exception.message}",
                            Verbose.LogLevel.WARNING,
                            tag
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
        
        // The tracker is notified on every resume, whatever the startup outcome.
        AppSessionTracker.getInstance().onActivityResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
