/*
 * App-state callback whose release forwards to PerfMonitor's static onAppStateChanged handler.
 */
package app.session.factory;

import app.appstate.AppStateTracker;

public final class SessionReleaser implements AppStateTracker.StateCallback {
    @Override
    public final void release() {
        PerfMonitor.onAppStateChanged();
    }
}
