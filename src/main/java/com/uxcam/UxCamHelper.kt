/*
 * Routes public API calls (the class comment names Flutter) into the SDK internals. The instance
 * methods change the crash-handling flag on the config and tag screen names through the session
 * starter. The companion's static methods handle occlusion, event and exception logging, opt-out,
 * short breaks, stopping the upload service, and pausing recording. Most of them reach shared
 * state through one lazily created ComponentLocator, the ScreenshotModule singleton,
 * ComponentGraph or SessionController.instance. State set in one call, such as the opt-out value
 * or the paused flag, is read by other parts of the SDK, so these methods can be called in any
 * order.
 */
package com.uxcam

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.view.View
import com.uxcam.datamodel.UXConfig
import com.uxcam.internals.AnalyticsTracker
import com.uxcam.internals.CaptureMode
import com.uxcam.internals.ComponentGraph
import com.uxcam.internals.ComponentLocator
import com.uxcam.internals.EventBuilder
import com.uxcam.internals.EventSink
import com.uxcam.internals.ExceptionSerializer
import com.uxcam.internals.OperationQueueProvider
import com.uxcam.internals.OrientationTracker
import com.uxcam.internals.PauseCommand
import com.uxcam.internals.PrefsStore
import com.uxcam.internals.RecordingEncodeState
import com.uxcam.internals.RecordingPaused
import com.uxcam.internals.RecordingSettings
import com.uxcam.internals.ScreenInfo
import com.uxcam.internals.SessionController
import com.uxcam.internals.SessionStartFailure
import com.uxcam.internals.SessionStarter
import com.uxcam.internals.SessionStatusCode
import com.uxcam.internals.SessionStopCoordinator
import com.uxcam.internals.TimelineSetupHelper
import com.uxcam.internals.TrackingSource
import com.uxcam.internals.UxConfigRepository
import com.uxcam.internals.UxConfigRepositoryImpl
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenaction.utils.FilePath
import com.uxcam.screenaction.utils.Util
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.service.UploadService
import java.util.HashMap
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Plumbing for the flutter & UXCam api communications.
 */
class UxCamHelper(
    sessionRepository: OrientationTracker,
    sessionStopCoordinator: SessionStopCoordinator,
    @JvmField val uxConfigRepository: UxConfigRepository,
    setUpTimelineHelper: TimelineSetupHelper,
    @JvmField val recordingEncodeState: RecordingEncodeState,
) {

    /**
     * Sets the crash-handling flag on the config held by the repository, creating a default config
     * first when none exists yet.
     */
    fun checkAndDisableCrashHandling(disableCrashHandling: Boolean) {
        // Logs only when verbose and debug logging are both on, and a logging failure is only
        // printed, so it never stops the flag from being set.
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(
                    "UXCamHelper checkAndDisableCrashHandling: invoked .disableCrashHandling($disableCrashHandling) before initializing UXCam instance.",
                    Verbose.LogLevel.INFO,
                    Verbose.LogTag.DEFAULT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Create a default config when none has been set yet
        val repository = uxConfigRepository as UxConfigRepositoryImpl
        // The cast expects the injected repository to be a UxConfigRepositoryImpl. A config that
        // is already set is kept, so only its crash flag changes, and the default built from an
        // empty key is used only when nothing was set before.
        if (repository.uxConfig == null) {
            repository.uxConfig = UXConfig.Builder("").build()
        }
        val uxConfig = repository.uxConfig
        uxConfig!!.disableCrashHandling(disableCrashHandling)
    }

    /**
     * Asks the session starter to record the screen as a manual capture from the public API. When
     * that fails because no session is active yet, the screen name is kept as pendingScreenName on
     * recordingEncodeState.
     */
    fun tagScreenName(screen: ScreenInfo) {
        try {
            val sessionServices = componentLocator().sessionServices()
            val currentContext = Util.getCurrentContext()
            // The safe cast gives null when the current context is not an Activity, and start then
            // receives null for the activity.
            val activity = currentContext as? Activity
            val captureMode = CaptureMode.MANUAL
            val trackingSource = TrackingSource.PUBLIC_API
            ((sessionServices as EventSink).starter as SessionStarter)
                .start(
                    activity,
                    captureMode,
                    trackingSource,
                    screen.name,
                    screen.details,
                )
                .also { result ->
                    // Remember the screen name when no session is active yet
                    if (result is SessionStartFailure
                        && result.status == SessionStatusCode.SESSION_INACTIVE
                        && !screen.name.isBlank()
                    ) {
                        // A blank name is never stored, so a failed tag with an empty name leaves
                        // any earlier pending name in place.
                        recordingEncodeState.pendingScreenName = screen.name
                    }
                }
        } catch (e: Exception) {
            // Every exception here, including a failed cast of the session services or starter, is
            // printed and sent as an event at level 2, with the exception message as its reason.
            e.printStackTrace()
            EventBuilder()
                .withName("UXCamHelper::tagScreenName()")
                .addParam("reason", e.message)
                .send(2)
        }
    }

    companion object {
        @JvmField
        var optOutEnabled = false

        @JvmField
        var lastTag = ""

        @JvmField
        var lastMessage = ""

        // Lazily creates the shared component locator
        private fun componentLocator(): ComponentLocator =
            ComponentLocator.instance ?: synchronized(ComponentLocator::class.java) {
                // Double-checked locking. The second read inside the lock means that when two
                // threads race, only the first to take the lock creates and stores the locator,
                // and the other one gets that same instance back.
                ComponentLocator.instance
                    ?: ComponentLocator(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
                        .also { ComponentLocator.instance = it }
            }

        /**
         * Each element must itself be an array of four ints in the order left, top, right, bottom.
         * For example, [[0,0,100,50]] adds Rect(0,0,100,50). A bad element throws a JSONException
         * that ends the loop, but the rects added before it stay registered.
         */
        @JvmStatic
        fun addRectsToHide(rects: JSONArray, flutterMode: Boolean) {
            //flag to be set to true if we have added rect hide from flutter

            try {
                val screenshotStateHolder =
                    ScreenshotModule.getInstance().screenshotStateHolder
                for (i in 0 until rects.length()) {
                    val jsonArray = rects.getJSONArray(i)
                    val rect = Rect()
                    rect.left = jsonArray.getInt(0)
                    rect.top = jsonArray.getInt(1)
                    rect.right = jsonArray.getInt(2)
                    rect.bottom = jsonArray.getInt(3)
                    screenshotStateHolder.addRectToHide(rect)
                    // The Flutter flag is set inside the loop, so an empty array adds no rects and
                    // leaves the flag as it was.
                    screenshotStateHolder.setRectAddedFromFlutter(flutterMode)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Registers the view for manual occlusion with false as the second argument, and logs only
         * when verbose logging is on.
         */
        @JvmStatic
        fun setOcclusion(occludeView: View) {
            // Register manual occlusion
            ScreenshotModule.getInstance().sensitiveViewRegistry.registerManual(occludeView, false)
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "Occlusion has been set on $occludeView",
                        Verbose.LogLevel.INFO,
                        Verbose.LogTag.OCCLUSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Same as setOcclusion except that registerManual receives true.
         */
        @JvmStatic
        fun setOcclusionWithoutGesture(occludeView: View) {
            // Register manual occlusion without gesture
            ScreenshotModule.getInstance().sensitiveViewRegistry.registerManual(occludeView, true)
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "Occlusion without gesture has been set on $occludeView",
                        Verbose.LogLevel.INFO,
                        Verbose.LogTag.OCCLUSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Puts the view on the registry's manual allow list instead of unregistering it.
         */
        @JvmStatic
        fun removeOcclusion(occludeView: View) {
            // Explicitly allowlist this view
            ScreenshotModule.getInstance().sensitiveViewRegistry.setManualAllow(occludeView)
            if (Verbose.verboseEnabled) {
                try {
                    Verbose.logInternal(
                        "Occlusion has been removed on $occludeView (manual allowlist)",
                        Verbose.LogLevel.INFO,
                        Verbose.LogTag.OCCLUSION
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Read from the shared locator, which is created on first use. The result may be null.
         */
        @JvmStatic
        fun getSessionId(): String? =
            componentLocator().sessionId

        /**
         * Sends an empty data object together with the given params. Nothing is caught here, so a
         * failed cast or an exception thrown by log reaches the caller.
         */
        @JvmStatic
        fun logEvent(eventName: String, eventParams: Map<String, Any>) {
            val eventsData = JSONObject()

            (componentLocator().sessionServices() as EventSink)
                .log(eventName, eventsData, eventParams)
        }

        @JvmStatic
        fun logException(exception: Throwable, eventParams: Map<String, Any>) {
            try {
                val eventsData = JSONObject()
                // The serialized throwable goes under the "exception" key, and the event is logged
                // with an empty name. Only a JSONException is caught.
                eventsData.put("exception", ExceptionSerializer(exception).serialize())
                (componentLocator().sessionServices() as EventSink)
                    .log("", eventsData, eventParams)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        @JvmStatic
        fun optOut(isOptOut: Boolean) {
            // Its return value is not used, so opting out goes ahead whether or not the SDK is
            // initialized.
            SessionApi.isUXCamInitialized()
            // With an application context the choice is saved in preferences under "opt_out".
            // Without one, it is kept only in memory: 1 on the locator's state when opting out,
            // and 0 on ComponentGraph's state when opting in.
            if (Util.getCurrentApplicationContext() != null) {
                val prefsStore = PrefsStore(Util.getCurrentApplicationContext())
                prefsStore.putBoolean("opt_out", isOptOut)
            } else {
                if (isOptOut) {
                    componentLocator().optOutState.value = 1
                } else {
                    ComponentGraph.get().optOutState.value = 0
                }
            }
            if (!isOptOut) {
                // Opting in always resets ComponentGraph's state to 0, whichever branch ran above.
                ComponentGraph.get().optOutState.value = 0
                val sc = SessionController.instance
                // Start a new session unless recording is paused
                val needsStart = sc == null || sc.stateFlow.value !is RecordingPaused
                if (needsStart) {
                    UXCam.startNewSession()
                }
            } else {
                UXCam.cancelCurrentSession()
            }
            val eventParams = HashMap<String, String>()
            // The replacement yields the event name "[ optOutOverall ]".
            val event = "[ #event# ]".replace("#event#", "optOutOverall")
            // The boolean becomes the string "true" or "false".
            eventParams["optOut"] = "" + isOptOut
            AnalyticsTracker.log(event, eventParams)
        }

        @JvmStatic
        fun setShortBreakAllowed(isShortBreakAllowed: Boolean) {
            // The controller is fetched before the branch, so the locator is created on either
            // path.
            val sc = componentLocator().sessionController()
            if (isShortBreakAllowed) {
                // Passes the fixed value 180000 to SessionApi.allowShortBreak.
                SessionApi.allowShortBreak(180000)
            } else {
                // should reset short break flow
                val command = PauseCommand(0L)
                // The pause command runs on the controller's coroutine scope, so this method can
                // return before the command has run.
                sc.scope.launch { sc.execute(command) }
                val eventBuilder = EventBuilder()
                // The event name changes only if the builder's default name contains "#event#".
                // Otherwise it is left as it was.
                eventBuilder.name = eventBuilder.name.replace("#event#", "allowShortBreakForAnotherApp")
                eventBuilder.addParam("pauseDelay", 0).send(1)
            }
        }

        @JvmStatic
        fun stopUploadService() {
            val sendingFileCount = UploadService.sendingFileCount
            FilePath.isUxcamRootFolderEmpty(true)
            val sc = SessionController.instance
            // The service is stopped only when there is no controller, or when recording is not
            // paused.
            val isNotServicePaused = sc == null || sc.stateFlow.value !is RecordingPaused
            if (isNotServicePaused) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Notification stopped isSendingFilesEmpty : true isRootFolderEmptyAndServiceRunning : false",
                            Verbose.LogLevel.VERBOSE,
                            Verbose.LogTag.SESSION_UPLOAD
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Both the intent and stopService use the current application context.
                val uploadServiceIntent = Intent(Util.getCurrentApplicationContext(), UploadService::class.java)
                Util.getCurrentApplicationContext().stopService(uploadServiceIntent)
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal("Service Stopped", Verbose.LogLevel.ERROR, Verbose.LogTag.SESSION_UPLOAD)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        @JvmStatic
        fun setRecordingPaused(isRecordingPaused: Boolean) {
            (componentLocator().recordingSettings() as RecordingSettings).paused = isRecordingPaused
            val operationQueue = OperationQueueProvider.get()
            // The lambda captures the value from this call, so a deferred run applies the value
            // given now. A target that is not RecordingSettings is skipped by the safe cast.
            val operation: (Any?) -> Unit = { target ->
                (target as? RecordingSettings)?.paused = isRecordingPaused
            }
            // Run right away when the queue is ready, otherwise defer it
            if (operationQueue.isReady.get()) {
                // Applies the flag to the current target straight away. Otherwise the operation
                // waits in the queue until the queue runs it.
                operation(operationQueue.target.get())
            } else {
                operationQueue.enqueue(operation)
            }
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "UXCamHelper: Recording pause state set to $isRecordingPaused",
                        Verbose.LogLevel.DEBUG,
                        Verbose.LogTag.SCREEN_RECORDING
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        /**
         * Read from the shared locator each time the property is accessed, creating the locator on
         * first use. The value may be null.
         */
        @JvmStatic
        val appKey: String?
            get() = componentLocator().appKey
    }
}
