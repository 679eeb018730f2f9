/*
 * Switches a session state on or off and mirrors the change to its gesture monitor, but only when
 * active actually flips. A null state or a null monitor does nothing.
 */
package com.uxcam

import com.uxcam.internals.SessionState
import kotlin.jvm.internal.Lambda

class EnabledStateLambda(val enabled: Boolean) : Lambda<Unit>(1), Function1<SessionState?, Unit> {
    override fun invoke(state: SessionState?): Unit {
        if (enabled) {
            if (state != null) {
                // compareAndSet makes repeated calls harmless. For example, with enabled=true and
                // active=false, active flips and the monitor is set to true; a second call fails
                // the CAS and leaves the monitor alone.
                if (state.active.compareAndSet(false, true)) {
                    val gestureMonitor = state.gestureMonitor
                    gestureMonitor?.active?.set(true)
                }
            }
            return
        } else {
            if (state != null) {
                if (state.active.compareAndSet(true, false)) {
                    val gestureMonitor2 = state.gestureMonitor
                    gestureMonitor2?.active?.set(false)
                    return
                }
            }
            return
        }
    }
}
