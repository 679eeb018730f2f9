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
     * The field names do not say what the providers hold. For id 0 they yield the auth manager,
     * account info and parser, in that order. Otherwise they yield the tracker, an n3.a_2 and the
     * reporting service.
     */
    public final javax.inject.Provider userService;
    public final javax.inject.Provider settingsService;
    public final javax.inject.Provider analyticsService;
    public final int id;

    @Override
    public final Object get() {
        int i = id;
        // Only id 0 differs. Every other id builds a ReportingViewModel.
        switch (i) {
            case 0: {
                AccountAuthManager accountAuthManager = (AccountAuthManager) this.userService.get();
                AccountInfo accountInfo = (AccountInfo) this.settingsService.get();
                DeepLinkParser deepLinkParser = (DeepLinkParser) this.analyticsService.get();

                return new ParsedAuthHandler(accountAuthManager, accountInfo, deepLinkParser);
            }
            default: {
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) this.userService.get();
                androidx.localbroadcastmanager.content.LocalBroadcastManager service = (androidx.localbroadcastmanager.content.LocalBroadcastManager) this.settingsService.get();
                ReportingService reportingService = (ReportingService) this.analyticsService.get();

                return new ReportingViewModel(analyticsTracker, service, reportingService);
            }
        }

    }

    public ReportingViewModelProvider(javax.inject.Provider provider, javax.inject.Provider provider2, javax.inject.Provider provider3, int i) {
        this.id = i;
        this.userService = provider;
        this.settingsService = provider2;
        this.analyticsService = provider3;
    }
}
