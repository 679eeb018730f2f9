/*
 * Injects three fields into a BaseInstoreCodeView. injectMembers runs the steps in a fixed order:
 * the broadcast manager through the AccessPerkView helper, then the analytics broadcaster, then
 * the AnalyticsComponent into viewModel. Each step pulls a new value from its own provider. The
 * static inject methods also let callers set a single field on its own.
 */
package com.beldevel.access.views;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.base.AnalyticsBroadcaster;

import dagger.MembersInjector;

import access.ui.AnalyticsComponent;

import javax.inject.Provider;

public final class BaseInstoreCodeView_MembersInjector implements MembersInjector<BaseInstoreCodeView> {
    private final Provider<AnalyticsBroadcaster> broadcasterProvider;
    private final Provider<LocalBroadcastManager> localBroadcastManagerProvider;
    /**
     * Provides an AnalyticsComponent, which injectViewModel stores in the view's viewModel field.
     */
    private final Provider<AnalyticsComponent> viewModelProvider;

    /**
     * The constructor takes providers in the order broadcast manager, broadcaster, view model;
     * create passes them through unchanged.
     */
    public BaseInstoreCodeView_MembersInjector(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster, Provider<AnalyticsComponent> viewModel) {
        this.localBroadcastManagerProvider = localBroadcastManager;
        this.broadcasterProvider = broadcaster;
        this.viewModelProvider = viewModel;
    }

    public static MembersInjector<BaseInstoreCodeView> create(Provider<LocalBroadcastManager> localBroadcastManager, Provider<AnalyticsBroadcaster> broadcaster, Provider<AnalyticsComponent> viewModel) {
        return new BaseInstoreCodeView_MembersInjector(localBroadcastManager, broadcaster, viewModel);
    }

    public void injectMembers(BaseInstoreCodeView instance) {
        AccessPerkView_MembersInjector.injectLocalBroadcastManager(instance, this.localBroadcastManagerProvider.get());
        injectBroadcaster(instance, this.broadcasterProvider.get());
        // This runs last, after both broadcast fields are set.
        injectViewModel(instance, this.viewModelProvider.get());
    }

    public static void injectBroadcaster(BaseInstoreCodeView instance, AnalyticsBroadcaster broadcaster) {
        instance.broadcaster = broadcaster;
    }

    public static void injectViewModel(BaseInstoreCodeView instance, AnalyticsComponent viewModel) {
        instance.viewModel = viewModel;
    }
}
