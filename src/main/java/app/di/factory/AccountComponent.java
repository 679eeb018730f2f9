/*
 * Builds the account object graph from one AppServices instance and exposes it through the
 * interface methods below. Three plain providers read the AccountManager, the current account and
 * the SharedPreferences from AppServices on each call. The remaining bindings are wrapped in
 * DoubleCheck, so each is built on its first get() and the same instance is returned afterwards.
 * Some bindings share one object: AccountManagerUserStore backs both the user id and user account
 * store bindings, and UserPreferencesImpl backs both user preferences and app settings. Most
 * accessors only forward to these providers; getUserState and getTokenStore do extra work on every
 * call.
 */
package app.di.factory;

import account.AccountInfo;
import account.AccountManagerInfo;
import account.AccountManagerNameProvider;
import account.GraduateTargetsProvider;
import account.AccountManagerUserStore;
import account.AccountPreferencesFactory;
import account.LoginStateChecker;
import account.MemberUserTypeProvider;
import account.UserAccountStore;
import account.UserIdProvider;
import account.UserNameProvider;
import account.UserTypeProvider;
import account.UserTypesProvider;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.beldevel.account.models.UserState;
import com.beldevel.account.preferences.PersonalisationTokenProviderImpl;
import com.beldevel.account.preferences.UserPreferencesImpl;

import app.device.AppServices;
import settings2.AppSettings;
import app.checktoken.TokenStorage;

import java.util.Objects;

public final class AccountComponent implements JsonAdapters {
    /**
     * These three are plain providers: each get() goes back to AppServices, so nothing they return
     * is cached here.
     */
    public AccountManagerProvider accountManagerProvider;
    public ComponentUserProvider componentUserProvider;
    public SharedPreferencesProvider sharedPreferencesProvider;
    public AccountPreferencesFactory accountPreferencesFactory;
    /**
     * Each of these holds a DoubleCheck wrapper, so the lambda's result is stored on the first
     * successful get() and every later call returns that same instance.
     */
    public javax.inject.Provider<UserNameProvider> userNameProviderProvider;
    public javax.inject.Provider<LoginStateChecker> loginStateCheckerProvider;
    public javax.inject.Provider<AccountInfo> accountInfoProvider;
    public javax.inject.Provider<AccountManagerUserStore> accountManagerUserStoreProvider;
    public javax.inject.Provider<UserIdProvider> userIdProviderProvider;
    public javax.inject.Provider<UserTypesProvider> userTypesProviderProvider;
    public javax.inject.Provider<TokenStorage> tokenStoreProvider;
    public javax.inject.Provider<UserAccountStore> userAccountStoreProvider;
    public javax.inject.Provider<UserPreferencesImpl> userPreferencesProvider;
    public javax.inject.Provider<AppSettings> appSettingsProvider;

    /**
     * Fields are assigned in dependency order, and each binding is built from ones assigned above
     * it. Each binding constructs its class directly (the classes the generated switching
     * providers' cases build), so the account graph needs none of their other bindings.
     */
    public AccountComponent(AppServices appServices) {
        // These three constructors only keep the AppServices reference and read nothing from it
        // yet.
        this.accountManagerProvider = new AccountManagerProvider(appServices);
        this.componentUserProvider = new ComponentUserProvider(appServices);
        this.sharedPreferencesProvider = new SharedPreferencesProvider(appServices);
        this.accountPreferencesFactory = new AccountPreferencesFactory(this.accountManagerProvider, this.componentUserProvider, this.sharedPreferencesProvider);
        // The lambdas read the fields through this when first called, not during construction, so
        // the DoubleCheck bindings fetch no AccountManager or SharedPreferences until a binding is
        // first used.
        this.userNameProviderProvider = dagger.internal.DoubleCheck.provider(() -> new AccountManagerNameProvider((AccountManager) this.accountManagerProvider.get(), this.componentUserProvider));
        // The cast throws ClassCastException on the first get() if the factory's result is not a
        // LoginStateChecker; a successful first result is reused for every later call.
        this.loginStateCheckerProvider = dagger.internal.DoubleCheck.provider(() -> (LoginStateChecker) this.accountPreferencesFactory.get());
        this.accountInfoProvider = dagger.internal.DoubleCheck.provider(() -> new AccountManagerInfo((AccountManager) this.accountManagerProvider.get(), this.componentUserProvider));
        // Takes the memoized AccountInfo, so this store and getAccountInfo() work with the same
        // AccountInfo instance.
        this.accountManagerUserStoreProvider = dagger.internal.DoubleCheck.provider(() -> new AccountManagerUserStore((AccountManager) this.accountManagerProvider.get(), this.accountInfoProvider.get(), this.componentUserProvider));
        // This binding and userAccountStoreProvider below both resolve to the single memoized
        // AccountManagerUserStore, so state set through one is visible through the other.
        this.userIdProviderProvider = dagger.internal.DoubleCheck.provider(() -> this.accountManagerUserStoreProvider.get());
        this.userTypesProviderProvider = dagger.internal.DoubleCheck.provider(() -> new GraduateTargetsProvider((AccountManager) this.accountManagerProvider.get(), this.componentUserProvider, (SharedPreferences) this.sharedPreferencesProvider.get()));
        this.tokenStoreProvider = dagger.internal.DoubleCheck.provider(() -> new PersonalisationTokenProviderImpl((SharedPreferences) this.sharedPreferencesProvider.get()));
        this.userAccountStoreProvider = dagger.internal.DoubleCheck.provider(() -> this.accountManagerUserStoreProvider.get());
        this.userPreferencesProvider = dagger.internal.DoubleCheck.provider(() -> new UserPreferencesImpl((SharedPreferences) this.sharedPreferencesProvider.get()));
        // Returns the same UserPreferencesImpl instance as userPreferencesProvider, typed as
        // AppSettings.
        this.appSettingsProvider = dagger.internal.DoubleCheck.provider(() -> this.userPreferencesProvider.get());
    }

    @Override
    public final UserState getUserState() {
        // The AccountInfo is shared, but the UserState is requested from it again on every call
        // and is not cached here.
        AccountInfo accountInfo = this.accountInfoProvider.get();
        // Throws if the provider yielded null; a null UserState then fails with a
        // NullPointerException carrying the message below.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountInfo, "<this>");
        UserState userState = accountInfo.getUserState();
        Objects.requireNonNull(userState, "Cannot return null from a non-@Nullable @Provides method");
        return userState;
    }

    @Override
    public final LoginStateChecker getUserStateHolder() {
        return this.loginStateCheckerProvider.get();
    }

    @Override
    public final UserTypesProvider getSessionStore() {
        return this.userTypesProviderProvider.get();
    }

    @Override
    public final UserNameProvider getRouter() {
        return this.userNameProviderProvider.get();
    }

    @Override
    public final UserIdProvider getProfileStore() {
        return this.userIdProviderProvider.get();
    }

    /**
     * Builds a new MemberUserTypeProvider on every call, around the user types provider.
     */
    @Override
    public final UserTypeProvider getTokenStore() {
        return new MemberUserTypeProvider(this.userTypesProviderProvider.get());
    }

    @Override
    public final UserAccountStore getAuthenticationManager() {
        return this.userAccountStoreProvider.get();
    }

    @Override
    public final AccountInfo getAccountInfo() {
        return this.accountInfoProvider.get();
    }

    @Override
    public final TokenStorage getSettingsStore() {
        return this.tokenStoreProvider.get();
    }

    @Override
    public final AppSettings getAccountStore() {
        return this.appSettingsProvider.get();
    }

    /**
     * get() returns an untyped Object that the bindings cast to AccountManager. A null from
     * AppServices throws NullPointerException at get(), so the failure surfaces in the first
     * binding that needs the AccountManager.
     */
    public static final class AccountManagerProvider implements javax.inject.Provider {
        public final AppServices component;

        public AccountManagerProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            AccountManager accountManager = this.component.getAccountManager();
            Objects.requireNonNull(accountManager, "Cannot return null from a non-@Nullable component method");
            return accountManager;
        }
    }

    /**
     * Unlike the other two providers here, returns the account as is, with no null check (there may
     * be no account).
     */
    public static final class ComponentUserProvider implements javax.inject.Provider {
        public final AppServices component;

        public ComponentUserProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            // May return null. The bindings above pass this provider itself to their constructors,
            // not its value.
            return this.component.getAccount();
        }
    }

    public static final class SharedPreferencesProvider implements javax.inject.Provider {
        public final AppServices component;

        public SharedPreferencesProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            SharedPreferences sharedPreferences = this.component.getSharedPreferences();
            Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
            return sharedPreferences;
        }
    }
}
