/*
 * Adapts six dependency providers into one TypedProvider for the offer access repository.
 * Construction only stores them, and all resolving waits until get. Because get is typed Object, a
 * caller must cast the result to use it as a repository. An exception thrown by any provider
 * passes straight out of get, and no repository is built.
 */
package app.listeners;

import access.ui.AccessRepository;
import account.AccountInfo;
import account.UserAccountStore;
import javax.inject.Provider;
import app.partner4.BenefitsRepository;
import app.partner4.PartnerOfferManagerImpl;
import app.partner4.PartnerRequestManager;
import app.di.providers.TypedProvider;

/**
 * Builds a new OfferAccessRepositoryImpl on every get, asking each of its six providers for a value in constructor
 * order.
 */
public final class OfferAccessRepositoryProvider implements TypedProvider {
    public final Provider<BenefitsRepository> benefitsRepositoryProvider;
    /**
     * Declared second here, but the constructor takes it fifth and get passes its value fifth, so
     * this field order has no effect on wiring.
     */
    public final Provider<AccountInfo> accountInfoProvider;
    public final Provider<AccessRepository> accessRepositoryProvider;
    public final Provider<PartnerOfferManagerImpl> partnerOfferManagerProvider;
    public final Provider<UserAccountStore> userAccountStoreProvider;
    public final Provider<PartnerRequestManager> partnerRequestManagerProvider;

    /**
     * Each provider's type matches its slot in the OfferAccessRepositoryImpl constructor, in the
     * order given here.
     */
    public OfferAccessRepositoryProvider(Provider<BenefitsRepository> benefitsRepositoryProvider, Provider<AccessRepository> accessRepositoryProvider, Provider<PartnerOfferManagerImpl> partnerOfferManagerProvider, Provider<UserAccountStore> userAccountStoreProvider, Provider<AccountInfo> accountInfoProvider, Provider<PartnerRequestManager> partnerRequestManagerProvider) {
        // The fields are final and set once here with no null check, so a null provider fails only
        // when get calls it.
        this.benefitsRepositoryProvider = benefitsRepositoryProvider;
        this.accessRepositoryProvider = accessRepositoryProvider;
        this.partnerOfferManagerProvider = partnerOfferManagerProvider;
        this.userAccountStoreProvider = userAccountStoreProvider;
        this.accountInfoProvider = accountInfoProvider;
        this.partnerRequestManagerProvider = partnerRequestManagerProvider;
    }

    /**
     * Providers are resolved one at a time in the order below. If one fails, those before it have
     * already run, and their values are dropped.
     */
    @Override
    public final Object get() {
        BenefitsRepository benefitsRepository = this.benefitsRepositoryProvider.get();
        AccessRepository accessRepository = this.accessRepositoryProvider.get();
        PartnerOfferManagerImpl partnerOfferManager = this.partnerOfferManagerProvider.get();
        UserAccountStore userAccountStore = this.userAccountStoreProvider.get();
        AccountInfo accountInfo = this.accountInfoProvider.get();
        PartnerRequestManager partnerRequestManager = this.partnerRequestManagerProvider.get();
        return new OfferAccessRepositoryImpl(benefitsRepository, accessRepository, partnerOfferManager, userAccountStore, accountInfo, partnerRequestManager);
    }
}
