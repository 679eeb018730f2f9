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
public final class PresenterFactory implements TypedProvider {
    public final Provider<BenefitsRepository> dataProvider;
    public final Provider<AccountInfo> settingsProvider;
    public final Provider<AccessRepository> tracker;
    public final Provider<PartnerOfferManagerImpl> cacheProvider;
    public final Provider<UserAccountStore> sessionProvider;
    public final Provider<PartnerRequestManager> userProvider;

    /**
     * Field names do not follow the types they hold; what matters is that each provider's type
     * matches its slot in the OfferAccessRepositoryImpl constructor, in the order given here.
     */
    public PresenterFactory(Provider<BenefitsRepository> provider, Provider<AccessRepository> provider2, Provider<PartnerOfferManagerImpl> provider3, Provider<UserAccountStore> provider4, Provider<AccountInfo> provider5, Provider<PartnerRequestManager> provider6) {
        this.dataProvider = provider;
        this.tracker = provider2;
        this.cacheProvider = provider3;
        this.sessionProvider = provider4;
        this.settingsProvider = provider5;
        this.userProvider = provider6;
    }

    @Override
    public final Object get() {
        BenefitsRepository benefitsRepository = this.dataProvider.get();
        AccessRepository accessRepository = this.tracker.get();
        PartnerOfferManagerImpl partnerOfferManager = this.cacheProvider.get();
        UserAccountStore userAccountStore = this.sessionProvider.get();
        AccountInfo accountInfo = this.settingsProvider.get();
        PartnerRequestManager partnerRequestManager = this.userProvider.get();
        return new OfferAccessRepositoryImpl(benefitsRepository, accessRepository, partnerOfferManager, userAccountStore, accountInfo, partnerRequestManager);
    }
}
