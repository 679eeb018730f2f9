/*
 * Builds account and feature services on demand, choosing by kind. Kind 0 gives an AccessManager,
 * 1 an AccountManagerNameProvider, 2 an AccountSettingsDeepLinkHandler, and any other kind a
 * LocalFeaturesProvider. Each get call pulls its inputs from the providers and returns a new
 * instance.
 */
package access.ui;

import account.AccountInfo;

import account.AccountManagerNameProvider;

import account.UserAccountStore;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import app.deeplink2.AccountSettingsDeepLinkHandler;

import javax.inject.Provider;

import app.di.providers.TypedProvider;

import features.local.LocalFeaturesProvider;

import rx.Observable;

public final class ServiceProvider implements TypedProvider {
    public final int kind;
    public final Provider target;
    public final Provider transformer;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    UserAccountStore accountStore = (UserAccountStore) this.target.get();
                    AccessRequestManager requestManager = (AccessRequestManager) this.transformer.get();
                    return new AccessManager(accountStore, requestManager);
                }
            case 1:
                {
                    AccountManager manager = (AccountManager) this.target.get();
                    // Here the transformer provider itself is passed on rather than its value, so
                    // that value is not fetched at this point.
                    return new AccountManagerNameProvider(manager, this.transformer);
                }
            case 2:
                {
                    UserAccountStore accountStore = (UserAccountStore) this.target.get();
                    AccountInfo accountInfo = (AccountInfo) this.transformer.get();
                    return new AccountSettingsDeepLinkHandler(accountStore, accountInfo);
                }
            // Any kind outside 0 to 2 lands here. Target must then supply SharedPreferences and
            // transformer an Observable, or the casts throw ClassCastException.
            default:
                {
                    SharedPreferences preferences = (SharedPreferences) this.target.get();
                    Observable featuresUserObservable = (Observable) this.transformer.get();
                    // The Observable comes first and the preferences second, the reverse of how
                    // the providers are stored.
                    return new LocalFeaturesProvider(featuresUserObservable, preferences);
                }
        }
    }

    public ServiceProvider(Provider target, Provider transformer, int kind) {
        this.kind = kind;
        this.target = target;
        this.transformer = transformer;
    }
}
