/*
 * Sets the analytics broadcaster on a CopyCodeView, taking a new value from the provider on each
 * injectMembers call.
 */
package com.beldevel.access.views;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CopyCodeView_MembersInjector implements MembersInjector<CopyCodeView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;

    public CopyCodeView_MembersInjector(Provider<AnalyticsBroadcaster> broadcaster) {
        this.broadcasterProvider = broadcaster;
    }

    public static MembersInjector<CopyCodeView> create(Provider<AnalyticsBroadcaster> broadcaster) {
        return new CopyCodeView_MembersInjector(broadcaster);
    }

    public void injectMembers(CopyCodeView instance) {
        // This injector never sets a local broadcast manager, unlike the others in this package.
        injectBroadcaster(instance, this.broadcasterProvider.get());
    }

    public static void injectBroadcaster(CopyCodeView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }
}
