/*
 * Injects the accessibility fragment and the account fragment using account and app services from
 * the parent AppComponentImpl. injectFragment sets a single broadcast manager, and
 * injectPreference builds a new AccountAdapter from four null-checked getters plus the feature
 * manager and analytics tracker.
 */
package app.di4;

import account.AccountInfo;
import account.LoginStateChecker;
import account.UserTypesProvider;
import com.beldevel.account.ui.accessibility.AccessibilityFragment;
import com.beldevel.account.ui.adapter.AccountAdapter;
import account2.AccountFragment;
import app.accessibility.di.AccessibilityComponent;
import app.analytics.AnalyticsTracker;
import com.beldevel.app.broadcast.LocalBroadcastHub;
import com.beldevel.app.di.providers.DelegateLazy;
import app.features.CompositeFeaturesProvider;
import app.resources.StringResolver;

public final class AccountMembersInjector implements AccessibilityComponent {
    /**
     * Source of every service these inject methods read.
     */
    public final AppComponentImpl component;

    public AccountMembersInjector(AppComponentImpl component) {
        this.component = component;
    }

    @Override
    public void injectFragment(AccessibilityFragment instance) {
        LocalBroadcastHub localBroadcastManagerProvider = component.appServices.getLocalBroadcastManager();
        if (localBroadcastManagerProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        instance.localBroadcastManager = localBroadcastManagerProvider;
    }

    @Override
    public void injectPreference(AccountFragment instance) {
        LoginStateChecker loginStateChecker = component.accountModule.getLoginStateChecker();
        if (loginStateChecker == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        UserTypesProvider userTypesProvider = component.accountModule.getUserTypesProvider();
        if (userTypesProvider == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        AccountInfo accountInfo = component.accountModule.getAccountInfo();
        if (accountInfo == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        StringResolver features = component.appServices.getFeatures();
        if (features == null) throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        CompositeFeaturesProvider compositeFeaturesProvider = component.createFeatureManager();
        AnalyticsTracker analyticsTracker = component.analyticsTrackerProvider.get();
        // The arguments are passed in the order they were gathered; AccountAdapter's constructor
        // takes them positionally.
        AccountAdapter accountAdapter = new AccountAdapter(loginStateChecker, userTypesProvider, accountInfo, features, compositeFeaturesProvider, analyticsTracker);
        instance.accountAdapter = accountAdapter;
        // Unlike injectFragment, this goes through component.localBroadcastManagerProvider wrapped
        // in DelegateLazy, not through the appServices getter, and has no null check here.
        instance.localBroadcastManagerLazy = DelegateLazy.of(component.localBroadcastManagerProvider);
    }
}
