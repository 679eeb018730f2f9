/*
 * Dagger factory whose get() builds one of two objects chosen by kind; each call resolves the
 * providers anew and returns a new instance.
 */
package account;

import android.accounts.AccountManager;

import app.deeplink2.IdBadgeRouteHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory {
  public final Provider first;
  public final Provider second;
  // Selects which object get() builds.
  public final int kind;

  public AccountFactory(Provider first, Provider second, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        Object object = first.get();
        return new AccountManagerInfo((AccountManager) object, second);

      // Any kind other than 0 lands here, and both providers are resolved before construction.
      default:
        Object object2 = this.first.get();
        Object object3 = this.second.get();
        return new IdBadgeRouteHandler((AccountAuthManager) object2, (AccountInfo) object3);

    }
  }
}
