/*
 * Dagger factory that builds a new GraduateEligibilityChecker on each get() call from an
 * AccountManager, an Account provider and SharedPreferences.
 */
package account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPreferencesFactory implements Factory {
  public final Provider<AccountManager> accountManagerProvider;
  public final Provider<Account> accountProvider;
  public final Provider<SharedPreferences> preferencesProvider;

  public AccountPreferencesFactory(final Provider<AccountManager> accountManager, final Provider<Account> account, final Provider<SharedPreferences> preferences) {
    super();
    this.accountManagerProvider = accountManager;
    this.accountProvider = account;
    this.preferencesProvider = preferences;
  }

  @Override
  public Object get() {
    // The AccountManager and SharedPreferences are resolved here, but the Account provider is
    // handed over unresolved, so no Account is fetched while the checker is built.
    return new GraduateEligibilityChecker((AccountManager) accountManagerProvider.get(), accountProvider, (SharedPreferences) preferencesProvider.get());
  }
}
