/*
 * Looks up ComposeTrackerHelper's declared method getComposeScreenActionOnGesture by reflection,
 * taking a String, ViewRootData, GestureData, Boolean and Function1, and returns null if the
 * lookup throws. Being a no-argument function object, it can be passed wherever a Method supplier
 * is expected.
 */
package com.uxcam.internals.screenaction

import com.uxcam.screenaction.models.GestureData
import com.uxcam.screenaction.models.ViewRootData
import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import com.uxcam.screenaction.tracker.ComposeTrackerInvoker
import java.lang.reflect.Method

internal object ComposeGestureMethodFinder : () -> Method? {
    override fun invoke(): Method? {
        // Touches the invoker object so that its class gets loaded.
        ComposeTrackerInvoker
        return try {
            // Boolean::class.java is the primitive boolean type, so this matches a parameter
            // declared as non-null Boolean.
            ComposeTrackerHelper::class.java.getDeclaredMethod(
                "getComposeScreenActionOnGesture",
                String::class.java,
                ViewRootData::class.java,
                GestureData::class.java,
                Boolean::class.java,
                Function1::class.java,
            )
        } catch (t: Throwable) {
            null
        }
    }
}
