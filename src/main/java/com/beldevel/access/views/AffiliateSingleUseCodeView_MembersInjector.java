/*
 * Fills two fields of an AffiliateSingleUseCodeView as a Dagger MembersInjector. The broadcast
 * manager goes in through the AccessPerkView injector's static helper, and then the analytics
 * broadcaster through injectBroadcaster. Both providers are asked with get() again on every
 * injectMembers call, so what is shared depends on their scope.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffiliateSingleUseCodeView_MembersInjector implements MembersInjector<AffiliateSingleUseCodeView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    /**
     * The parameter order is broadcast manager, then broadcaster, and create keeps that order.
     */
    public AffiliateSingleUseCodeView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        this.localBroadcastManagerProvider = localBroadcastManager;
        this.broadcasterProvider = broadcaster;
    }

    public static MembersInjector<AffiliateSingleUseCodeView> create(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        return new AffiliateSingleUseCodeView_MembersInjector(localBroadcastManager, broadcaster);
    }

    public void injectMembers(AffiliateSingleUseCodeView instance) {
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
        injectBroadcaster(instance, this.broadcasterProvider.get());
    }

    /**
     * Plain field assignment, so the view's broadcaster field must be reachable from this package.
     */
    public static void injectBroadcaster(AffiliateSingleUseCodeView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }
}
