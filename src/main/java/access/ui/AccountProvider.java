/*
 * Builds dependencies on demand, choosing by kind. Kind 0 makes a new AccessRequestManager from a
 * RestAdapterFactory and a ManifestRepository, and kind 1 looks up the first account of the
 * configured type. Any other kind returns the target's instance. Kinds 0 and 1 read both providers
 * again on every get call.
 */
package access.ui;

import android.accounts.AccountManager;

import app.account.AccountTypeSource;

import javax.inject.Provider;

import app.di.providers.TypedProvider;

import app.lifecycle.RestAdapterFactory;

import app.manifest.ManifestRepository;

public final class AccountProvider implements TypedProvider {
    public final int kind;
    public final Object provider;
    public final Provider target;

    public AccountProvider(Provider target, Provider provider, int kind) {
        this.kind = kind;
        this.target = target;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                {
                    RestAdapterFactory restAdapterFactory = (RestAdapterFactory) this.target.get();
                    ManifestRepository manifestRepository = (ManifestRepository) ((Provider) this.provider).get();
                    return new AccessRequestManager(restAdapterFactory, manifestRepository);
                }
            case 1:
                {
                    AccountManager manager = (AccountManager) this.target.get();
                    AccountTypeSource accountTypeSource = (AccountTypeSource) ((Provider) this.provider).get();
                    // firstOrNull yields null when no account of that type exists, so callers of
                    // kind 1 must handle a null result.
                    return kotlin.collections.ArraysKt.firstOrNull(manager.getAccountsByType(accountTypeSource.getAccountType()));
                }
            default:
                // The module hands the provided instance through unchanged.
                return this.target.get();
        }
    }

    /**
     * Kind is fixed at 2 here, so get takes the default branch and returns the target's instance.
     */
    public AccountProvider(Object module, Provider target) {
        this.kind = 2;
        this.provider = module;
        this.target = target;
    }
}
