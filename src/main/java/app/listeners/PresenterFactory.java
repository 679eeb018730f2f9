package app.listeners;

import access.ui.AccessRepository;
import account.AccountInfo;
import account.UserAccountStore;
import announcement.ValueProvider;
import app.partner4.BenefitsRepository;
import app.partner4.PartnerOfferManager;
import app.partner4.PartnerRequestManager;
import app.di.providers.TypedProvider;

/**
 * Builds a new Presenter on every get, asking each of its six providers for a value in constructor
 * order.
 */
public final class PresenterFactory implements TypedProvider {
    public final ValueProvider<BenefitsRepository> dataProvider;
    public final ValueProvider<AccountInfo> settingsProvider;
    public final ValueProvider<AccessRepository> tracker;
    public final ValueProvider<PartnerOfferManager> cacheProvider;
    public final ValueProvider<UserAccountStore> sessionProvider;
    public final ValueProvider<PartnerRequestManager> userProvider;

    /**
     * Field names do not follow the types they hold; what matters is that each provider's type
     * matches its slot in the Presenter constructor, in the order given here.
     */
    public PresenterFactory(ValueProvider<BenefitsRepository> provider, ValueProvider<AccessRepository> provider2, ValueProvider<PartnerOfferManager> provider3, ValueProvider<UserAccountStore> provider4, ValueProvider<AccountInfo> provider5, ValueProvider<PartnerRequestManager> provider6) {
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
        PartnerOfferManager partnerOfferManager = this.cacheProvider.get();
        UserAccountStore userAccountStore = this.sessionProvider.get();
        AccountInfo accountInfo = this.settingsProvider.get();
        PartnerRequestManager partnerRequestManager = this.userProvider.get();
        return new Presenter(benefitsRepository, accessRepository, partnerOfferManager, userAccountStore, accountInfo, partnerRequestManager);
    }
}
