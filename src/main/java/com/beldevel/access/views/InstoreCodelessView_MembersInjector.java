/*
 * Fills the local broadcast manager and analytics broadcaster fields of an InstoreCodelessView. It
 * reuses the AccessPerkView injector's static helper for the first field and its own
 * injectBroadcaster for the second. A fresh get() is taken from each provider every time
 * injectMembers runs.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstoreCodelessView_MembersInjector implements MembersInjector<InstoreCodelessView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    public InstoreCodelessView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        this.localBroadcastManagerProvider = localBroadcastManager;
        this.broadcasterProvider = broadcaster;
    }

    public static MembersInjector<InstoreCodelessView> create(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        return new InstoreCodelessView_MembersInjector(localBroadcastManager, broadcaster);
    }

    public void injectMembers(InstoreCodelessView instance) {
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
        // The static setter can also be called on its own to replace just the broadcaster.
        injectBroadcaster(instance, this.broadcasterProvider.get());
    }

    public static void injectBroadcaster(InstoreCodelessView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }
}
