/*
 * Sets the localBroadcastManager field of an AccessPerkView as a Dagger MembersInjector.
 * injectMembers takes a new value from the provider on each call. It then hands that value to the
 * static injectLocalBroadcastManager. The injectors for other view types in this package reuse
 * that helper, so those views are AccessPerkView subtypes.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessPerkView_MembersInjector implements MembersInjector<AccessPerkView> {
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;

    public AccessPerkView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager) {
        this.localBroadcastManagerProvider = localBroadcastManager;
    }

    public static MembersInjector<AccessPerkView> create(Provider<LocalBroadcastManager> localBroadcastManager) {
        return new AccessPerkView_MembersInjector(localBroadcastManager);
    }

    public void injectMembers(AccessPerkView instance) {
        injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
    }

    public static void injectLocalBroadcastManager(AccessPerkView instance, LocalBroadcastManager localBroadcastManager) {
        // Writes the field directly, so the field must stay visible to this package.
        instance.localBroadcastManager = localBroadcastManager;
    }
}
