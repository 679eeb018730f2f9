/*
 * Calls ComposeTrackerHelper.fetchNewData on the child, treated as a ViewGroup, only when the
 * shared ScreenActionTracker.counter is a multiple of 3, then increments that counter.
 */
package com.uxcam.internals.screenaction

import android.view.View
import android.view.ViewGroup
import com.uxcam.screenaction.tracker.ComposeTrackerHelper
import com.uxcam.screenaction.tracker.ScreenActionTracker

internal class ChildDataFetcher(val child: View) {
    fun fetchIfDue() {
        // The counter is shared by every instance, so counter values 0, 3 and 6 fetch, while 1, 2,
        // 4 and 5 only count.
        if (ScreenActionTracker.counter % 3 == 0) {
            ComposeTrackerHelper.fetchNewData(child as ViewGroup)
        }
        ScreenActionTracker.counter++
    }
}
