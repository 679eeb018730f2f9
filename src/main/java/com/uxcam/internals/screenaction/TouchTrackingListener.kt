/*
 * Wraps a view's touch listener so that each touch is recorded into the shared
 * ScreenActionTracker.viewArrayList as a UXCamView, stamped with position, time and a name from
 * ViewNamer. The shared clearViewArray flag, set on one event, makes the next non-cancel event
 * start a new list, which groups each gesture's touches together. The wrapped listener is called
 * only when View's own dispatch is the caller, and any exception yields false.
 */
package com.uxcam.internals.screenaction

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.uxcam.screenaction.models.UXCamView
import com.uxcam.screenaction.tracker.ScreenActionTracker
import com.uxcam.screenaction.utils.Util

internal class TouchTrackingListener(
    private val originalListener: View.OnTouchListener?,
    private var position: Int,
) : View.OnTouchListener {

    private val viewNamer = ViewNamer()

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        var result = false
        try {
            if (event.action != MotionEvent.ACTION_CANCEL) {
                // The flag was set by the previous event, so after an UP the next DOWN starts a
                // fresh list, while a CANCEL event never replaces the list.
                if (ScreenActionTracker.clearViewArray) {
                    ScreenActionTracker.viewArrayList = ArrayList()
                }
            }

            val actionType = event.action
            var shouldClearArray = false
            if (actionType == MotionEvent.ACTION_UP || actionType == MotionEvent.ACTION_CANCEL) {
                shouldClearArray = true
            } else if (v is ViewGroup) {
                // Counts View ancestors. Level 1 means v's parent is a View whose own parent is
                // not a View, so a group directly under the topmost view also resets the list.
                shouldClearArray = run {
                    var p = v.parent
                    var level = 0
                    while (p is View) {
                        p = p.parent
                        level++
                    }
                    level == 1
                }
            }

            ScreenActionTracker.clearViewArray = shouldClearArray

            val trackedView = UXCamView(v, Rect())
            trackedView.position = this.position
            trackedView.time = Util.getCurrentUxcamTimeStrict()
            viewNamer.setViewNameAndEventToUXCamView(v, trackedView)
            ScreenActionTracker.viewArrayList.add(trackedView)

            if (originalListener != null) {
                // Forward only when called directly from View's own touch dispatch.
                val stackTraceElements = Thread.currentThread().stackTrace
                // If the frame at index 3 does not belong to View, the original listener is
                // skipped and false is returned.
                if (stackTraceElements[3].className == View::class.java.name) {
                    result = originalListener.onTouch(v, event)
                }
            }
        } catch (e: Exception) {
        }
        return result
    }
}
