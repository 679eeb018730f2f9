/*
 * Dagger factory that assembles an AccountAuthManager on each get() call from sixteen providers.
 * Fourteen come through the constructor, while the callback source and the event tracker are fixed
 * to shared holder instances in field initializers. Most providers are resolved at get() time, but
 * the Account provider is passed through unresolved and the event tracker is wrapped in a Dagger
 * Lazy.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;

import app.account.AccountTypeSource;
import app.account2.PhotoUploadReceiver;
import app.base.EventBroadcaster;
import app.camera.ProfileImageSource;
import app.checktoken.TokenCache;
import app.checktoken.TokenStorage;
import app.di.factory.CookieStoreProvider;
import app.future.WorkQueue;
import app.push.rx.PushController;
import app.scheduling.SchedulerHolder;
import com.beldevel.data.PrivateSharedPreferencesManager;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;
import trackers.EventTrackerProvider;
import eventbus.EventTracker;

public final class AuthenticationManagerFactory implements Factory {
    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<WorkQueue> workManagerProvider;
    /**
     * Fixed to the shared holder instance rather than injected, so every instance of this factory
     * uses the same callback source.
     */
    public final Provider<Callback> authProviderSource = CookieStoreProvider.Holder.instance;
    public final Provider<PhotoUploadReceiver> tokenProvider;
    public final Provider<ProfileImageSource> authStateProvider;
    public final Provider<SchedulerHolder> networkProvider;
    public final Provider<EventBroadcaster> userProvider;
    /**
     * Also fixed to a shared holder; get() wraps it with DoubleCheck.lazy, so the tracker is
     * resolved only when the manager first asks for it and is then cached by that Lazy.
     */
    public final Provider<EventTracker> clockProvider = EventTrackerProvider.Holder.instance;
    public final Provider<PrivateSharedPreferencesManager> preferencesProvider;
    public final Provider<AccountManagerUserStore> userStateProvider;
    public final Provider<Account> accountProvider;
    public final Provider<AccountTypeSource> loginProvider;
    public final Provider<TokenStorage> profileProvider;
    public final Provider<TokenCache> profileCacheProvider;
    public final Provider<PushController> settingsProvider;
    public final Provider<bo.f_2> featureProvider;

    /**
     * Providers are stored in parameter order, and the parameter names differ from the field
     * names, so the assignments below, not the names, decide which provider feeds which field.
     */
    public AuthenticationManagerFactory(final Provider accountManager, final Provider workQueue,
                                        final Provider uploadReceiver,
                                        final Provider imageSource,
                                        final Provider schedulerHolder,
                                        final Provider broadcaster,
                                        final Provider sharedPreferences,
                                        final Provider userStore, final Provider account,
                                        final Provider accountTypeSource, final Provider tokenStorage,
                                        final Provider tokenCache,
                                        final Provider pushController,
                                        final Provider coroutineContext) {
        super();
        this.accountManagerProvider = accountManager;
        this.workManagerProvider = workQueue;
        this.tokenProvider = uploadReceiver;
        this.authStateProvider = imageSource;
        this.networkProvider = schedulerHolder;
        this.userProvider = broadcaster;
        this.preferencesProvider = sharedPreferences;
        this.userStateProvider = userStore;
        this.accountProvider = account;
        this.loginProvider = accountTypeSource;
        this.profileProvider = tokenStorage;
        this.profileCacheProvider = tokenCache;
        this.settingsProvider = pushController;
        this.featureProvider = coroutineContext;
    }

    @Override
    public Object get() {
        // Argument order must match AccountAuthManager's constructor, because the constructor here
        // takes raw Providers: a provider passed in the wrong position still compiles and fails
        // only when its value is cast at run time. Each call builds a fresh manager and a fresh
        // Lazy.
        return new AccountAuthManager(accountManagerProvider.get(), workManagerProvider.get(),
                authProviderSource.get(), tokenProvider.get(), authStateProvider.get(),
                networkProvider.get(), userProvider.get(), DoubleCheck.lazy(clockProvider),
                preferencesProvider.get(), userStateProvider.get(), accountProvider,
                loginProvider.get(), profileProvider.get(), profileCacheProvider.get(),
                settingsProvider.get(), featureProvider.get());
    }
}
