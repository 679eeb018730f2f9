/*
 * Fills two fields of an AffiliateMultiUseCodeView from Dagger providers. injectMembers first sets
 * the local broadcast manager through the shared AccessPerkView helper. It then sets the analytics
 * broadcaster through its own static injectBroadcaster. Each call to injectMembers takes a new
 * get() from both providers.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AffiliateMultiUseCodeView_MembersInjector implements MembersInjector<AffiliateMultiUseCodeView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    /**
     * The parameters come as broadcast manager then broadcaster, which is not the field
     * declaration order; create forwards them in the same order.
     */
    public AffiliateMultiUseCodeView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        this.localBroadcastManagerProvider = localBroadcastManager;
        this.broadcasterProvider = broadcaster;
    }

    public static MembersInjector<AffiliateMultiUseCodeView> create(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        return new AffiliateMultiUseCodeView_MembersInjector(localBroadcastManager, broadcaster);
    }

    public void injectMembers(AffiliateMultiUseCodeView instance) {
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
        injectBroadcaster(instance, this.broadcasterProvider.get());
    }

    /**
     * Static so it can set only the broadcaster, without touching the other field.
     */
    public static void injectBroadcaster(AffiliateMultiUseCodeView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }
}
