/*
 * When called, tells the optional navigation callbacks to skip and then records an event through
 * the owner's tracker.
 */
package app.deeplink2;

import app.home.NavigationCallbacks;

public final class ActionRunnable2 implements xr.a_2 {

    public final NavigationCallbacks session;
    public final DeepLinkEventTracker owner;

    @Override
    public final void call() {
        NavigationCallbacks navigationCallbacks = this.session;
        DeepLinkEventTracker deepLinkTracker = this.owner;
        s7.b_2.f(deepLinkTracker, "this$0");
        // A null session is allowed, and the tracking call below still runs.
        if (navigationCallbacks != null) {
            navigationCallbacks.onSkip();
        }
        deepLinkTracker.eventTracker.track();
    }

    public ActionRunnable2(NavigationCallbacks session, DeepLinkEventTracker owner) {
        this.session = session;
        this.owner = owner;
    }
}
