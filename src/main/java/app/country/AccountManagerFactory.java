/*
 * Builds a fresh AccountCountryProvider on every get() from three injected providers and keeps no
 * instance between calls.
 */
package app.country;

import android.accounts.Account;
import android.accounts.AccountManager;

import app.di.providers.TypedProvider;

import com.google.gson.Gson;

import javax.inject.Provider;

public final class AccountManagerFactory implements TypedProvider {

    public final Provider<AccountManager> accountManagerProvider;
    public final Provider<Account> accountProvider;
    public final Provider<Gson> gsonProvider;

    public AccountManagerFactory(Provider<AccountManager> accountManagerProvider, Provider<Account> accountProvider,
                                 Provider<Gson> gsonProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.accountProvider = accountProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Object get() {
        // AccountManager and Gson are resolved now, once per call, but the Account provider itself
        // is passed on unresolved, so no Account is fetched here.
        return new AccountCountryProvider(accountManagerProvider.get(), accountProvider, gsonProvider.get());
    }
}
