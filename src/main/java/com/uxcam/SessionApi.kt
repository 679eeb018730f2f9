/*
 * Session-facing functions that lazily create one process-wide ComponentGraph and then read or
 * change session state through it: tags, the session key, the pause state, events and upload
 * flags. The graph is created with double-checked locking, so concurrent first callers share one
 * instance. allowShortBreak hands a pause command to the command runner's coroutine scope and
 * reports an event. logEvent runs a chain of checks before storing an event, then acts on a few
 * reserved event names. occludeGoogleMap registers an OnMapReadyCallback proxy by reflection, so
 * the ready map and its view reach the screenshot state holder.
 */
package com.uxcam

import android.content.Context
import android.view.View
import com.google.android.gms.maps.OnMapReadyCallback
import com.uxcam.internals.AnalyticsTracker
import com.uxcam.internals.CommandRunner
import com.uxcam.internals.ComponentGraph
import com.uxcam.internals.ComponentLocator
import com.uxcam.internals.EventBuilder
import com.uxcam.internals.EventRecord
import com.uxcam.internals.EventSink
import com.uxcam.internals.PauseCommand
import com.uxcam.internals.RecordingPaused
import com.uxcam.internals.ScreenshotComponent
import com.uxcam.internals.SessionState
import com.uxcam.internals.StateHolder
import com.uxcam.internals.StatsCounters
import com.uxcam.internals.ThresholdTracker
import com.uxcam.internals.UploadManager
import com.uxcam.screenaction.di.ScreenActionModule
import com.uxcam.screenaction.log.Verbose
import com.uxcam.screenaction.utils.Util
import com.uxcam.screenshot.di.ScreenshotModule
import com.uxcam.screenshot.state.ScreenshotStateHolder
import java.lang.ref.WeakReference
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import java.util.concurrent.ConcurrentSkipListSet
import kotlinx.coroutines.launch

/**
 * Adds a tag for the current session.
 * @param keyStr the tag to add; null is ignored
 */
fun addTag(keyStr: String?) {
    // A null tag is skipped before the graph is touched, so this call never creates the graph.
    if (keyStr != null) {
        // The first read skips the lock once the graph exists. The second read, inside the lock,
        // stops two racing threads from each building a graph. The graph that is built is stored,
        // so later calls reuse it.
        val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
            ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
                .also { ComponentGraph.instance = it }
        }
        (providerRef2.tags as ConcurrentSkipListSet<String>).add(keyStr)
    }
}

/**
 * Empties all the tags for the current session.
 */
fun clearTags() {
    // Same lazy graph creation as in addTag.
    val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
        ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
            .also { ComponentGraph.instance = it }
    }
    (providerRef2.tags as ConcurrentSkipListSet<*>).clear()
}

/**
 * Returns the key of the current session, falling back to the key provider
 * when the stored key is missing, blank or "unknown".
 */
fun getSessionKey(): String? {
    // Same lazy graph creation as in addTag.
    val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
        ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
            .also { ComponentGraph.instance = it }
    }
    // The stored key is used only if it is not blank and not "unknown" in any letter case. For
    // example, "UNKNOWN" or "  " falls through to the key provider, while "abc123" is returned as
    // is. The result can still be null if the provider returns null.
    return providerRef2.sessionStore().sessionKey?.takeIf { it.isNotBlank() && !it.equals("unknown", ignoreCase = true) }
        ?: providerRef2.sessionKeyProvider().sessionKey()
}

/**
 * Returns true if screen recording is currently paused.
 */
fun isRecordingPaused(): Boolean {
    // The whole lookup, casts included, is inside the try, so any exception from the graph or the
    // state chain moves to the fallback below.
    return try {
        val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
            ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
                .also { ComponentGraph.instance = it }
        }

        // Recording counts as paused only when the runner's current session state is a
        // RecordingPaused instance. Any other state reads as not paused.
        val screenshotComponent = providerRef2.screenshotComponent() as ScreenshotComponent
        (screenshotComponent.stateSource.value as StateHolder).commandRunner.sessionState.value is RecordingPaused
    } catch (e: Exception) {
        // Fall back to the shared command runner's state
        val runner = CommandRunner.instance
        // With no shared runner, this reports not paused rather than throwing.
        if (runner != null) runner.sessionState.value is RecordingPaused else false
    }
}

/**
 * Pauses screen recording for the given delay so the user can briefly switch to another app.
 *
 * @param pauseDelay delay value in millis
 */
fun allowShortBreak(pauseDelay: Int) {
    // Same lazy graph creation as in addTag.
    val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
        ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
            .also { ComponentGraph.instance = it }
    }

    // The command runs in the runner's own scope and may finish after this function returns. A
    // call to isRecordingPaused made right after can still see the old state.
    val commandBus = providerRef2.commandRunner()
    val command = PauseCommand(pauseDelay)
    commandBus.scope.launch { commandBus.process(command) }

    val eventBuilder = EventBuilder()
    // The event name is put into the builder's template by replacing the "#event#" placeholder.
    // This has to happen before properties are added and the event is sent.
    eventBuilder.template = eventBuilder.template.replace("#event#", "allowShortBreakForAnotherApp")
    eventBuilder.addProperty("pauseDelay", pauseDelay).send(1)

    // Logging failures are printed and not rethrown, so the pause already requested stands.
    if (Verbose.verboseEnabled) {
        try {
            Verbose.logInternal(
                "Screen Recording has paused for allowShortBreakForAnotherApp",
                Verbose.LogLevel.INFO,
                Verbose.LogTag.SCREEN_RECORDING
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/**
 * Registers a callback on a Google Maps view or fragment so the map and its view
 * are handed to the screenshot state holder.
 *
 * @param map a MapView, MapFragment or SupportMapFragment instance.
 */
fun occludeGoogleMap(map: Any?) {
    // A null map is ignored.
    if (map == null) return
    try {
        // Dispatch uses the exact runtime class name. A subclass of any of the three supported
        // types has a different name, goes to the else branch and is only logged.
        val mapViewClass = map.javaClass.name

        // One holder is fetched here and captured by the callback proxy, so the map arrives at
        // this same holder.
        val provider = ScreenshotModule.getInstance()
        val screenShotProvider = provider.getScreenshotStateHolder()

        when (mapViewClass) {
            "com.google.android.gms.maps.MapFragment" -> {
                // Both methods are looked up now. getView is called later, when the map is ready,
                // because a fragment's view can change between registration and readiness.
                val m = map.javaClass.getMethod("getMapAsync", OnMapReadyCallback::class.java)
                val getView = map.javaClass.getMethod("getView")

                // Create dynamic proxy for OnMapReadyCallback
                val callbackProxy = Proxy.newProxyInstance(
                    OnMapReadyCallback::class.java.classLoader,
                    arrayOf(OnMapReadyCallback::class.java),
                    { _, _, args ->
                        onMapFragmentReady(screenShotProvider, getView, map, args[0])
                    }
                )

                // Registers the proxy. When the map is ready, its handler passes args[0], the
                // ready map, to onMapFragmentReady. The handler returns null, which suits the
                // callback's void method.
                m.invoke(map, callbackProxy)
            }
            "com.google.android.gms.maps.SupportMapFragment" -> {
                // Same lookup as for MapFragment, for the support-library fragment.
                val m = map.javaClass.getMethod("getMapAsync", OnMapReadyCallback::class.java)
                val getView = map.javaClass.getMethod("getView")

                // Create dynamic proxy for OnMapReadyCallback
                val callbackProxy = Proxy.newProxyInstance(
                    OnMapReadyCallback::class.java.classLoader,
                    arrayOf(OnMapReadyCallback::class.java),
                    { _, _, args ->
                        onSupportMapFragmentReady(screenShotProvider, getView, map, args[0])
                    }
                )

                // Registers the proxy, which forwards the ready map to onSupportMapFragmentReady.
                m.invoke(map, callbackProxy)
            }
            "com.google.android.gms.maps.MapView" -> {
                // A MapView is itself a View, so getView is not needed. The handler stores the
                // MapView object directly.
                val m = map.javaClass.getMethod("getMapAsync", OnMapReadyCallback::class.java)

                // Create dynamic proxy for OnMapReadyCallback
                val callbackProxy = Proxy.newProxyInstance(
                    OnMapReadyCallback::class.java.classLoader,
                    arrayOf(OnMapReadyCallback::class.java),
                    { _, _, args ->
                        onMapViewReady(screenShotProvider, map, args[0])
                    }
                )

                m.invoke(map, callbackProxy)
            }
            else -> {
                // Unsupported types are reported only when both verbose and debug logging are on.
                // Nothing is registered for them.
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Unsupported Google Maps type: $mapViewClass",
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.OCCLUSION
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    } catch (e: Exception) {
        // Handle cases where Google Maps is not available or reflection fails
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(
                    "Google Maps not available or reflection failed: ${e.message}",
                    Verbose.LogLevel.DEBUG,
                    Verbose.LogTag.OCCLUSION
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

/**
 * Handles the ready callback for a MapView. It writes the ready map into the holder's private
 * googleMap field by reflection, overriding access. It then keeps the MapView through a
 * WeakReference, so the holder does not keep the view alive. If map is not a View, the cast gives
 * null and the reference holds null. It returns null as the proxy's result.
 */
private fun onMapViewReady(screenShotProvider: ScreenshotStateHolder, map: Any?, googleMap: Any?): Any? {
    // Store the map in the holder's private googleMap field
    val setGoogleMapMethod = screenShotProvider.javaClass.getDeclaredField("googleMap")
        .apply { isAccessible = true }
    setGoogleMapMethod.set(screenShotProvider, googleMap)

    screenShotProvider.googleMapView = WeakReference(map as? View)
    return null
}

/**
 * Handles the ready callback for a MapFragment. The map goes into the private googleMap field the
 * same way as for a MapView. The view comes from calling getView on the fragment at ready time. If
 * that is null or not a View, the holder keeps a WeakReference to null.
 */
private fun onMapFragmentReady(screenShotProvider: ScreenshotStateHolder, getView: Method, map: Any?, googleMap: Any?): Any? {
    // Store the map in the holder's private googleMap field
    val setGoogleMapMethod = screenShotProvider.javaClass.getDeclaredField("googleMap")
        .apply { isAccessible = true }
    setGoogleMapMethod.set(screenShotProvider, googleMap)

    val view = getView.invoke(map) as? View
    screenShotProvider.googleMapView = WeakReference(view)
    return null
}

/**
 * Handles the ready callback for a SupportMapFragment, doing the same steps as onMapFragmentReady.
 */
private fun onSupportMapFragmentReady(screenShotProvider: ScreenshotStateHolder, getView: Method, map: Any?, googleMap: Any?): Any? {
    // Store the map in the holder's private googleMap field
    val setGoogleMapMethod = screenShotProvider.javaClass.getDeclaredField("googleMap")
        .apply { isAccessible = true }
    setGoogleMapMethod.set(screenShotProvider, googleMap)

    val view = getView.invoke(map) as? View
    screenShotProvider.googleMapView = WeakReference(view)
    return null
}

/**
 * Logs an event for the current session.
 * @param eventName is the name of the event.
 * @param eventProperties contains Event properties represented by Key value pair
 */
fun logEvent(eventName: String?, eventProperties: Map<Any?, Any?>?) {
    // Same lazy graph creation as in addTag.
    val providerRef2 = ComponentGraph.instance ?: synchronized(ComponentGraph::class.java) {
        ComponentGraph.instance ?: ComponentGraph(ScreenshotModule.getInstance(), ScreenActionModule.getInstance())
            .also { ComponentGraph.instance = it }
    }
    val sink = providerRef2.eventSink() as EventSink

    // The checks run in order, and each rejection raises one counter and stops: null name, no
    // active session, negative timestamp, full store, then a name that is too long. Parameters are
    // checked only after all of these pass.
    if (eventName == null) {
        StatsCounters.getInstance().nullNameCount.incrementAndGet()
    } else if (!sink.isSessionActive.invoke()) {
        // No active session: the event is dropped
        if (Verbose.verboseEnabled && Verbose.debugEnabled) {
            try {
                Verbose.logInternal(
                    "logEvent: no session being recorded — '$eventName' will be ignored",
                    Verbose.LogLevel.DEBUG,
                    Verbose.LogTag.EVENT
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        StatsCounters.getInstance().droppedCount.incrementAndGet()
    } else {
        val safeTimestamp = sink.currentTimestamp()
        // A negative timestamp counts as dropped, the same as a call made with no active session.
        if (safeTimestamp < 0) {
            StatsCounters.getInstance().droppedCount.incrementAndGet()
        } else {
            val config = sink.limitsProvider.invoke()
            // The check uses >=, so a store already holding maxEvents entries rejects the next
            // event. For example, with maxEvents 100, the 101st event is refused, and with 0 every
            // event is refused.
            if (sink.store.events.size >= config.maxEvents) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Event rejected — limit exceeded: $eventName",
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.EVENT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                StatsCounters.getInstance().limitExceededCount.incrementAndGet()
            } else if (EventSink.nameByteSize(eventName) > 255) {
                if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                    try {
                        Verbose.logInternal(
                            "Event rejected — name too large: $eventName",
                            Verbose.LogLevel.WARNING,
                            Verbose.LogTag.EVENT
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                StatsCounters.getInstance().nameTooLargeCount.incrementAndGet()
            } else {
                // A failed validation stores the event without parameters
                val validatedParams = try {
                    EventSink.validateParams(eventProperties, config)
                } catch (t: Throwable) {
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "logEvent params validation failed: $eventName — ${t.message}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.EVENT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    null
                }
                // storedCount and the threshold are updated only after add returns. If add throws,
                // the event is counted as a storage error instead.
                try {
                    sink.store.add(EventRecord(eventName, safeTimestamp, validatedParams))
                    StatsCounters.getInstance().storedCount.incrementAndGet()
                    ThresholdTracker.getInstance().record("event_count_threshold")
                } catch (t: Throwable) {
                    // A storage failure drops only this event
                    if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                        try {
                            Verbose.logInternal(
                                "logEvent storage failed: $eventName — ${t.message}",
                                Verbose.LogLevel.ERROR,
                                Verbose.LogTag.EVENT
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    StatsCounters.getInstance().storageErrorCount.incrementAndGet()
                }
            }
        }
    }

    // This log runs for every call, including rejected and null-name events, and shows the raw
    // properties rather than the validated ones.
    if (Verbose.verboseEnabled) {
        try {
            Verbose.logInternal(
                "{$eventName: $eventProperties}",
                Verbose.LogLevel.INFO,
                Verbose.LogTag.EVENT
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The reserved names are handled whether or not the event was stored, even with no active
    // session. A null name matches none of them.
    when (eventName) {
        "UXCam_ForceSessionUpload" -> {
            // The force-upload flag is set in both the locator's upload settings and
            // SessionUploadFlags.
            ComponentLocator.getInstance().uploadSettings.forceUpload = true
            SessionUploadFlags.forceUpload = true

            val runner = CommandRunner.instance
            // A null runner gives a null session id, which skips the preference write below.
            val sessionId = if (runner != null) (runner.sessionState.value as SessionState).sessionId() else null

            // The override is written only for a known session that is not paused. The key ends
            // with the session id, so each session has its own flag. For example, session "s1"
            // uses "override_mobile_data_data_only_setting_s1".
            if (sessionId != null && !isRecordingPaused()) {
                val context = Util.getCurrentApplicationContext()
                val prefs = context?.getSharedPreferences(
                    "UXCamPreferences",
                    Context.MODE_PRIVATE
                )
                val overrideKey = "override_mobile_data_data_only_setting_$sessionId"
                // A null context makes prefs null, so nothing is written. The apply() call stores
                // the value asynchronously.
                prefs?.edit()?.putBoolean(overrideKey, true)?.apply()
            }
        }
        "UXCam_IgnoreDataFilters" -> {
            // Neither filter flag is reset by any function in this file.
            ComponentLocator.getInstance().filterSettings.ignoreDataFilters = true
        }
        "UXCam_IgnoreVideoFilters" -> {
            ComponentLocator.getInstance().filterSettings.ignoreVideoFilters = true
        }
    }
}

/**
 * Deletes all the pending uploads manually
 */
fun deletePendingUploads() {
    try {
        // The deletePendingUploadApiCalled event is tracked only if the deletion did not throw.
        UploadManager.getInstance().deletePendingUploads()
        AnalyticsTracker.track("deletePendingUploadApiCalled", HashMap<String, Any>())
    } catch (e: Exception) {
        e.printStackTrace()

        if (Verbose.verboseEnabled) {
            try {
                Verbose.logInternal(
                    "deletePendingUploads: Exception in deletePending Uploads",
                    Verbose.LogLevel.ERROR,
                    Verbose.LogTag.SESSION_UPLOAD
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
}

/**
 * Sets the shared application context only if none is set, keeping any context already in place.
 * The five caught exception types are each printed and, with verbose and debug logging on, also
 * logged. Any other exception propagates to the caller.
 */
fun initApplicationContext() {
    if (Util.getCurrentApplicationContext() == null) {
        try {
            Util.setCurrentApplicationContext(Util.getApplicationContext())
        } catch (e: ClassNotFoundException) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to initialize application context: " + (e.message ?: e.toString()),
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            e.printStackTrace()
        } catch (e: NoSuchMethodException) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to initialize application context: " + (e.message ?: e.toString()),
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            e.printStackTrace()
        } catch (e: IllegalArgumentException) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to initialize application context: " + (e.message ?: e.toString()),
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to initialize application context: " + (e.message ?: e.toString()),
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            e.printStackTrace()
        } catch (e: InvocationTargetException) {
            if (Verbose.verboseEnabled && Verbose.debugEnabled) {
                try {
                    Verbose.logInternal(
                        "Failed to initialize application context: " + (e.message ?: e.toString()),
                        Verbose.LogLevel.ERROR,
                        Verbose.LogTag.DEFAULT
                    )
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
            e.printStackTrace()
        }
    }
}
