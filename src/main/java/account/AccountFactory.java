package account;

import android.accounts.AccountManager;

import app.deeplink2.IdBadgeRouteHandler;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountFactory implements Factory {
  public final Provider entitlement;
  public final Provider authProviderSource;
  // Selects which object get() builds.
  public final int kind;

  public AccountFactory(Provider provider, Provider provider2, int kind) {
    this.kind = kind;
    this.entitlement = provider;
    this.authProviderSource = provider2;
  }

  @Override
  public Object get() {
    switch (kind) {
      case 0:
        Object object = entitlement.get();
        return new AccountManagerInfo((AccountManager) object, authProviderSource);

      default:
        Object object2 = this.entitlement.get();
        Object object3 = this.authProviderSource.get();
        return new IdBadgeRouteHandler((AccountAuthManager) object2, (AccountInfo) object3);

    }
  }
}
