package app.di.factory;

import account.AccountFactory;
import account.AccountInfo;
import account.AccountManagerUserStore;
import account.AccountPreferencesFactory;
import account.LoginStateChecker;
import account.MemberUserTypeProvider;
import account.ServiceFactory;
import account.ServiceSwitchFactory;
import account.UserAccountStore;
import account.UserIdProvider;
import account.UserNameProvider;
import account.UserTypeProvider;
import account.UserTypesProvider;

import android.accounts.AccountManager;
import android.content.SharedPreferences;

import com.beldevel.account.models.UserState;
import com.beldevel.account.preferences.UserPreferencesImpl;

import access.ui.ServiceProvider;
import app.checktoken.ModuleProvider;
import app.device.AppServices;
import app.di4.DataProviderFactory;
import app.di4.PersonalisationProviderFactory;
import app.di4.RealmProviderFactory;
import app.di4.SwitchingProvider;
import settings2.AppSettings;
import settings2.TokenStore;

import java.util.Objects;

/**
 * Wires the account bindings from one AppServices and hands them out through the JsonAdapters
 * methods.
 */
public final class AccountComponent implements JsonAdapters {
    public AccountManagerProvider accountManagerProvider;
    public ComponentUserProvider componentUserProvider;
    public SharedPreferencesProvider sharedPreferencesProvider;
    public AccountPreferencesFactory accountPreferencesFactory;
    public javax.inject.Provider<UserNameProvider> userNameProviderProvider;
    public ServiceSwitchFactory serviceSwitchFactory;
    public javax.inject.Provider<LoginStateChecker> loginStateCheckerProvider;
    public AccountFactory accountFactory;
    public javax.inject.Provider<AccountInfo> accountInfoProvider;
    public javax.inject.Provider<AccountManagerUserStore> accountManagerUserStoreProvider;
    public javax.inject.Provider<UserIdProvider> userIdProviderProvider;
    public ServiceProvider serviceProvider;
    public javax.inject.Provider<UserTypesProvider> userTypesProviderProvider;
    public PersonalisationProviderFactory personalisationProviderFactory;
    public javax.inject.Provider<TokenStore> tokenStoreProvider;
    public javax.inject.Provider<UserAccountStore> userAccountStoreProvider;
    public javax.inject.Provider<UserPreferencesImpl> userPreferencesProvider;
    public javax.inject.Provider<AppSettings> appSettingsProvider;

    /**
     * Fields are assigned in dependency order, and each factory is built from ones assigned above
     * it. Moving a line earlier would pass null to its constructor.
     */
    public AccountComponent(AppServices appServices) {
        this.accountManagerProvider = new AccountManagerProvider(appServices);
        this.componentUserProvider = new ComponentUserProvider(appServices);
        this.sharedPreferencesProvider = new SharedPreferencesProvider(appServices);
        // The three AppServices providers must already be set; they feed this and the next several
        // factories.
        this.accountPreferencesFactory = new AccountPreferencesFactory(this.accountManagerProvider, this.componentUserProvider, this.sharedPreferencesProvider);
        this.userNameProviderProvider = dagger.internal.DoubleCheck.provider(new DataProviderFactory(this.accountPreferencesFactory, 1));
        this.serviceSwitchFactory = new ServiceSwitchFactory(this.accountManagerProvider, this.componentUserProvider, this.sharedPreferencesProvider, 0);
        this.loginStateCheckerProvider = dagger.internal.DoubleCheck.provider(new PersonalisationProviderFactory(this.serviceSwitchFactory, 1));
        this.accountFactory = new AccountFactory(this.accountManagerProvider, this.componentUserProvider, 0);
        this.accountInfoProvider = dagger.internal.DoubleCheck.provider(new ModuleProvider(this.accountFactory, 1));
        // Needs accountInfoProvider, so it must stay after the line that assigns it.
        this.accountManagerUserStoreProvider = dagger.internal.DoubleCheck.provider(ServiceFactory.create(this.accountManagerProvider, this.accountInfoProvider, this.componentUserProvider));
        // Built from accountManagerUserStoreProvider, which is assigned on the line above.
        this.userIdProviderProvider = dagger.internal.DoubleCheck.provider(new ActivitySingletonProvider(this.accountManagerUserStoreProvider, 0));
        this.serviceProvider = new ServiceProvider(this.accountManagerProvider, this.componentUserProvider, 1);
        this.userTypesProviderProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(this.serviceProvider, 1));
        this.personalisationProviderFactory = new PersonalisationProviderFactory(this.sharedPreferencesProvider, 2);
        this.tokenStoreProvider = dagger.internal.DoubleCheck.provider(new PreferencesSingletonProvider(this.personalisationProviderFactory, 0));
        // Reuses accountManagerUserStoreProvider, so the same store provider feeds both the user
        // id and the account store bindings.
        this.userAccountStoreProvider = dagger.internal.DoubleCheck.provider(new RealmProviderFactory(this.accountManagerUserStoreProvider, 1));
        this.userPreferencesProvider = dagger.internal.DoubleCheck.provider(PreferencesSingletonProvider.create(this.sharedPreferencesProvider));
        // Depends on userPreferencesProvider, assigned on the line before.
        this.appSettingsProvider = dagger.internal.DoubleCheck.provider(new SettingsFactory(this.userPreferencesProvider, 0));
    }

    @Override
    public final UserState getUserState() {
        AccountInfo accountInfo = this.accountInfoProvider.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountInfo, "<this>");
        UserState userState = accountInfo.getUserState();
        // Throws NullPointerException with this message when the account info has no user state,
        // instead of returning null.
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
     * Builds a new MemberUserTypeProvider on every call, around the current login state checker.
     */
    @Override
    public final UserTypeProvider getTokenStore() {
        return new MemberUserTypeProvider(this.loginStateCheckerProvider.get());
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
    public final TokenStore getSettingsStore() {
        return this.tokenStoreProvider.get();
    }

    @Override
    public final AppSettings getAccountStore() {
        return this.appSettingsProvider.get();
    }

    /**
     * Reads the AccountManager from AppServices on each get() and throws NullPointerException if
     * it is null.
     */
    public static final class AccountManagerProvider implements javax.inject.Provider {
        public final AppServices component;

        public AccountManagerProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            AccountManager accountManager = this.component.getAccount();
            Objects.requireNonNull(accountManager, "Cannot return null from a non-@Nullable component method");
            return accountManager;
        }
    }

    /**
     * Unlike the other two providers here, returns getUserState() as is, with no null check.
     */
    public static final class ComponentUserProvider implements javax.inject.Provider {
        public final AppServices component;

        public ComponentUserProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            return this.component.getUserState();
        }
    }

    /**
     * Reads the preferences from AppServices on each get() and throws NullPointerException if they
     * are null.
     */
    public static final class SharedPreferencesProvider implements javax.inject.Provider {
        public final AppServices component;

        public SharedPreferencesProvider(AppServices appServices) {
            this.component = appServices;
        }

        @Override
        public final Object get() {
            SharedPreferences sharedPreferences = this.component.getSharedPreferences2();
            Objects.requireNonNull(sharedPreferences, "Cannot return null from a non-@Nullable component method");
            return sharedPreferences;
        }
    }
}
