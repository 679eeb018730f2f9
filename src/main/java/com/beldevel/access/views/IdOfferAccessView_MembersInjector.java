/*
 * Injects two fields into an IdOfferAccessView. The local broadcast manager goes in first, through
 * the shared AccessPerkView helper. The analytics broadcaster follows through this class's own
 * setter. Both values come from their providers again on every injectMembers call.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdOfferAccessView_MembersInjector implements MembersInjector<IdOfferAccessView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    public IdOfferAccessView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        this.localBroadcastManagerProvider = localBroadcastManager;
        this.broadcasterProvider = broadcaster;
    }

    public static MembersInjector<IdOfferAccessView> create(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster) {
        return new IdOfferAccessView_MembersInjector(localBroadcastManager, broadcaster);
    }

    public void injectMembers(IdOfferAccessView instance) {
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
        // This step runs after the inherited field is set, because injectMembers calls the setters
        // in this order.
        injectBroadcaster(instance, this.broadcasterProvider.get());
    }

    public static void injectBroadcaster(IdOfferAccessView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }
}
