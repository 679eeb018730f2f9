/*
 * Builds one of two objects from three injected providers: a ParsedAuthHandler when id is 0,
 * otherwise a ReportingViewModel. Each get() pulls fresh values from the first, second and third
 * provider in that order and passes them to the constructor unchanged.
 */
package app.deeplink2;

import account.AccountAuthManager;

import account.AccountInfo;

import app.analytics.AnalyticsTracker;

import app.deeplink3.DeepLinkParser;

import app.di.providers.TypedProvider;

import app.reporting.ReportingService;

import com.beldevel.reporting.ui.ReportingViewModel;

public final class ReportingViewModelProvider implements TypedProvider {

    /**
     * For id 0 the providers yield the auth manager, account info and parser, in that order.
     * Otherwise they yield the tracker, a LocalBroadcastManager and the reporting service.
     */
    public final javax.inject.Provider firstDelegateProvider;
    public final javax.inject.Provider secondDelegateProvider;
    public final javax.inject.Provider thirdDelegateProvider;
    /**
     * Only 0 is special; any other value, negatives included, builds the ReportingViewModel.
     */
    public final int id;

    @Override
    public final Object get() {
        switch (id) {
            case 0: {
                // The casts rely on the providers being wired for the chosen id, so a mismatch
                // throws ClassCastException here at get() time rather than at construction.
                AccountAuthManager accountAuthManager = (AccountAuthManager) this.firstDelegateProvider.get();
                AccountInfo accountInfo = (AccountInfo) this.secondDelegateProvider.get();
                DeepLinkParser deepLinkParser = (DeepLinkParser) this.thirdDelegateProvider.get();

                return new ParsedAuthHandler(accountAuthManager, accountInfo, deepLinkParser);
            }
            default: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.firstDelegateProvider.get();
                androidx.localbroadcastmanager.content.LocalBroadcastManager service = (androidx.localbroadcastmanager.content.LocalBroadcastManager) this.secondDelegateProvider.get();
                ReportingService reportingService = (ReportingService) this.thirdDelegateProvider.get();

                return new ReportingViewModel(analyticsTracker, service, reportingService);
            }
        }

    }

    /**
     * Stores the providers and id without checks, and no provider is called until get().
     */
    public ReportingViewModelProvider(javax.inject.Provider firstDelegateProvider, javax.inject.Provider secondDelegateProvider, javax.inject.Provider thirdDelegateProvider, int id) {
        this.id = id;
        this.firstDelegateProvider = firstDelegateProvider;
        this.secondDelegateProvider = secondDelegateProvider;
        this.thirdDelegateProvider = thirdDelegateProvider;
    }
}
