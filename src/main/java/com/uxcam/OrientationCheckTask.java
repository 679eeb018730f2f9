/*
 * Runs on a Timer and compares the current activity's orientation with the value held in the
 * shared screenshot state holder. The stored value changes only while the screenshot policy
 * reports the session active, so a change seen while inactive is re-checked on later runs.
 */
package com.uxcam;

import android.app.Activity;

import com.uxcam.internals.ComponentLocator;
import com.uxcam.internals.ScreenshotPolicy;
import com.uxcam.internals.EventDispatcher;
import com.uxcam.screenaction.utils.Util;
import com.uxcam.screenshot.di.ScreenshotModule;
import com.uxcam.screenshot.state.ScreenshotStateHolder;

import java.util.TimerTask;

public final class OrientationCheckTask extends TimerTask {
    public final SdkCore owner;

    public OrientationCheckTask(SdkCore sdkCore) {
        this.owner = sdkCore;
    }

    // Emits an orientation-change event (type 10) when the current activity's orientation differs from the last one seen.
    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        try {
            // The cast throws if the current context is not an Activity; that exception is caught
            // below.
            Activity activity = (Activity) Util.getCurrentContext();
            if (!ComponentLocator.getInstance().config.orientationTrackingEnabled || activity == null) {
                return;
            }
            int orientation = activity.getResources().getConfiguration().orientation;
            ScreenshotStateHolder screenshotStateHolder = ScreenshotModule.getInstance().getScreenshotStateHolder();
            // Nothing is done when the orientation is unchanged or the holder is waiting to stop.
            if (screenshotStateHolder.getOrientation() == orientation || screenshotStateHolder.isWaitingToStop()) {
                return;
            }
            if (ScreenshotPolicy.isActive(ComponentLocator.getInstance().getSessionState())) {
                screenshotStateHolder.setOrientation(orientation);
                EventDispatcher eventDispatcher = this.owner.eventDispatcher;
                eventDispatcher.dispatch(10, 0.0f, 0.0f, EventDispatcher.createEventData());
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
    }
}
